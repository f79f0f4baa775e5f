/*
 * Members injector for NoCardPresenterImpl. It keeps providers for the cashier service, account
 * store, billing API and scheduler. Each injectMembers call resolves all four and passes them to
 * the presenter's inject method in one call. Because the providers are queried on every injection,
 * injecting twice gives the presenter whatever instances the providers return at that moment.
 */
package com.cyvira.cashierapp.screens.nocard;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies the presenter's four dependencies through its inject() method.
 */
public final class NoCardPresenterImpl_MembersInjector implements MembersInjector<NoCardPresenterImpl> {
  private final Provider<CashierService> cashierServiceProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<BillingApi> billingApiProvider;

  /**
   * RxJava 1 Scheduler, passed last. The thread it stands for is decided by the binding, not here.
   */
  private final Provider<Scheduler> schedulerProvider;

  public NoCardPresenterImpl_MembersInjector(Provider<CashierService> cashierServiceProvider, 
      Provider<AccountStore> accountStoreProvider, Provider<BillingApi> billingApiProvider, 
      Provider<Scheduler> schedulerProvider) {
    assert cashierServiceProvider != null;
    this.cashierServiceProvider = cashierServiceProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert billingApiProvider != null;
    this.billingApiProvider = billingApiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Wraps the constructor and keeps its argument order. The four provider types differ, so a
   * swapped argument fails to compile.
   */
  public static MembersInjector<NoCardPresenterImpl> create(
      Provider<CashierService> cashierServiceProvider, 
      Provider<AccountStore> accountStoreProvider, 
      Provider<BillingApi> billingApiProvider, 
      Provider<Scheduler> schedulerProvider) {
    return new NoCardPresenterImpl_MembersInjector(cashierServiceProvider, accountStoreProvider, billingApiProvider, schedulerProvider);
  }

  /**
   * Runs once for each presenter instance it is given, and every run resolves all four providers
   * again.
   */
  @Override
  public void injectMembers(NoCardPresenterImpl instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Argument order must match inject(CashierService, AccountStore, BillingApi, Scheduler); inject
    // also fetches product 1 from the catalog.
    instance.inject(cashierServiceProvider.get(), accountStoreProvider.get(), billingApiProvider.get(), schedulerProvider.get());
  }
}
