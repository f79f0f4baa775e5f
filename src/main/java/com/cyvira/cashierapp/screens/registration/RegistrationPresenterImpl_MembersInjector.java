/*
 * Members injector for RegistrationPresenterImpl. It holds eight providers and injects in two
 * fixed steps. The permission helper and the telephony and location system services go first
 * through injectSystemServices. The cashier service, account repository, account store, country
 * codes and scheduler follow through injectDependencies. Anything injectDependencies does
 * therefore runs after the system services are in place. All eight providers are queried on every
 * injection, and nothing is cached in the injector.
 */
package com.cyvira.cashierapp.screens.registration;

import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.CountryCodes;
import com.cyvira.cashierapp.permission.PermissionManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * Supplies RegistrationPresenterImpl's system services and data dependencies through its two
 * inject methods.
 */
public final class RegistrationPresenterImpl_MembersInjector implements MembersInjector<RegistrationPresenterImpl> {
  /**
   * The permission helper is grouped with the system services and injected in the first step.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * TelephonyManager and LocationManager are Android system services. The presenter receives them
   * from the graph instead of looking them up from a Context.
   */
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CashierService> cashierServiceProvider;

  /**
   * Kept separate from the store. The repository persists the store's user, as SplashView's
   * saveUser(account) call shows.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  /**
   * Supplies CountryCodes as the fourth argument of injectDependencies.
   */
  private final Provider<CountryCodes> countryCodesProvider;

  /**
   * RxJava 1 Scheduler, the last argument of injectDependencies.
   */
  private final Provider<Scheduler> schedulerProvider;

  public RegistrationPresenterImpl_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CashierService> cashierServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CountryCodes> countryCodesProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts are active only when assertions are enabled; otherwise a null provider fails
    // at its first get().
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert cashierServiceProvider != null;
    this.cashierServiceProvider = cashierServiceProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert countryCodesProvider != null;
    this.countryCodesProvider = countryCodesProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Passes every provider through in the constructor's order. All eight types differ, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<RegistrationPresenterImpl> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CashierService> cashierServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CountryCodes> countryCodesProvider,
      Provider<Scheduler> schedulerProvider) {
    // Builds a new injector each time; the injector keeps only the providers, never resolved
    // values.
    return new RegistrationPresenterImpl_MembersInjector(
        permissionManagerProvider,
        telephonyManagerProvider,
        locationManagerProvider,
        cashierServiceProvider,
        accountRepositoryProvider,
        accountStoreProvider,
        countryCodesProvider,
        schedulerProvider);
  }

  /**
   * A second call on the same presenter repeats both steps with freshly resolved values.
   */
  @Override
  public void injectMembers(RegistrationPresenterImpl instance) {
    // A null instance is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() resolves a value now; the presenter keeps those instances, not the providers.
    instance
        .injectSystemServices(
            permissionManagerProvider.get(),
            telephonyManagerProvider.get(),
            locationManagerProvider.get());
    // injectDependencies also clears the API session, so every run of this injector clears it
    // again.
    instance
        .injectDependencies(
            cashierServiceProvider.get(),
            accountRepositoryProvider.get(),
            accountStoreProvider.get(),
            countryCodesProvider.get(),
            schedulerProvider.get());
  }
}
