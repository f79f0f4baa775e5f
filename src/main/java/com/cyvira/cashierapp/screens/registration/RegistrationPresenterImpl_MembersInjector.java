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
public final class RegistrationPresenterInjector implements MembersInjector<RegistrationPresenterImpl> {
  private final Provider<PermissionManager> permissionHelperProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CashierService> registrationApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<CountryCodes> countryRegistryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RegistrationPresenterInjector(
      Provider<PermissionManager> permissionHelperProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CashierService> registrationApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CountryCodes> countryRegistryProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts are active only when assertions are enabled; otherwise a null provider fails
    // at its first get().
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert registrationApiProvider != null;
    this.registrationApiProvider = registrationApiProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert countryRegistryProvider != null;
    this.countryRegistryProvider = countryRegistryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RegistrationPresenterImpl> create(
      Provider<PermissionManager> permissionHelperProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CashierService> registrationApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CountryCodes> countryRegistryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RegistrationPresenterInjector(
        permissionHelperProvider,
        telephonyManagerProvider,
        locationManagerProvider,
        registrationApiProvider,
        accountRepositoryProvider,
        accountStoreProvider,
        countryRegistryProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenterImpl instance) {
    // A null instance is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() resolves a value now; the presenter keeps those instances, not the providers.
    instance
        .injectSystemServices(
            permissionHelperProvider.get(),
            telephonyManagerProvider.get(),
            locationManagerProvider.get());
    // injectDependencies also clears the API session, so every run of this injector clears it
    // again.
    instance
        .injectDependencies(
            registrationApiProvider.get(),
            accountRepositoryProvider.get(),
            accountStoreProvider.get(),
            countryRegistryProvider.get(),
            schedulerProvider.get());
  }
}
