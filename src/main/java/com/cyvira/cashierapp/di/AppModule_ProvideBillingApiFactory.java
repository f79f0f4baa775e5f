/*
 * Connects the PurchaseDbHelper provider to AppModule.provideBillingApi. provide pulls a helper,
 * gives it to the module and returns the BillingApi. get only forwards to provide, so callers that
 * use the raw Factory interface get the same object, typed as Object. No state beyond the two
 * references is kept, so the module decides whether instances are shared.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.purchase.PurchaseDbHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BillingApi from AppModule.provideBillingApi, which is fed by the PurchaseDbHelper
 * provider rather than by a Context.
 */
public final class AppModule_ProvideBillingApiFactory implements Factory {
  private final AppModule module;
  private final Provider<PurchaseDbHelper> purchaseDbHelperProvider;

  public AppModule_ProvideBillingApiFactory(AppModule module, Provider<PurchaseDbHelper> purchaseDbHelperProvider) {
    // Runs only with assertions enabled. Without them a null provider fails at the first provide
    // call.
    assert module != null;
    this.module = module;
    assert purchaseDbHelperProvider != null;
    this.purchaseDbHelperProvider = purchaseDbHelperProvider;
  }

  public static Factory<BillingApi> create(AppModule module, Provider<PurchaseDbHelper> purchaseDbHelperProvider) {
    return new AppModule_ProvideBillingApiFactory(module, purchaseDbHelperProvider);
  }

  /**
   * PurchaseDbHelper is fetched on each call, so every result reflects what that provider hands out
   * now. Null results throw.
   */
  public BillingApi provide() {
    return checkNotNull(module.provideBillingApi(purchaseDbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
