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
public final class NoCardPresenter_MembersInjector implements MembersInjector<NoCardPresenterImpl> {
  private final Provider<CashierService> paymentServiceProvider;

  private final Provider<AccountStore> trainingStateProvider;

  private final Provider<BillingApi> priceCatalogProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NoCardPresenter_MembersInjector(Provider<CashierService> paymentServiceProvider, 
      Provider<AccountStore> trainingStateProvider, Provider<BillingApi> priceCatalogProvider, 
      Provider<Scheduler> schedulerProvider) {
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert trainingStateProvider != null;
    this.trainingStateProvider = trainingStateProvider;
    assert priceCatalogProvider != null;
    this.priceCatalogProvider = priceCatalogProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<NoCardPresenterImpl> create(
      Provider<CashierService> paymentServiceProvider, 
      Provider<AccountStore> trainingStateProvider, 
      Provider<BillingApi> priceCatalogProvider, 
      Provider<Scheduler> schedulerProvider) {
    return new NoCardPresenter_MembersInjector(paymentServiceProvider, trainingStateProvider, priceCatalogProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(NoCardPresenterImpl instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Argument order must match inject(CashierService, AccountStore, BillingApi, Scheduler); inject
    // also fetches product 1 from the catalog.
    instance.inject(paymentServiceProvider.get(), trainingStateProvider.get(), priceCatalogProvider.get(), schedulerProvider.get());
  }
}
