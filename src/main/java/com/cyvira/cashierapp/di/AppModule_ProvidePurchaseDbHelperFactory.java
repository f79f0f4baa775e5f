/*
 * Gets a PurchaseDbHelper through AppModule.providePurchaseDbHelper. create stores the module and
 * a Context provider, provide asks for a Context and hands it to the module, and get forwards to
 * provide. This class keeps no helper itself, so whether downstream users share one database
 * helper is up to the module.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.purchase.PurchaseDbHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the PurchaseDbHelper from AppModule.providePurchaseDbHelper. The component builds the
 * BillingApi provider on top of this one.
 */
public final class AppModule_ProvidePurchaseDbHelperFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePurchaseDbHelperFactory(AppModule module, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PurchaseDbHelper> create(AppModule module, Provider<Context> contextProvider) {
    // Factory extends Provider, so the result can be passed wherever a Provider<PurchaseDbHelper>
    // is expected.
    return new AppModule_ProvidePurchaseDbHelperFactory(module, contextProvider);
  }

  /**
   * Context is re-read and the module re-invoked on every call. A null from the module throws
   * NullPointerException.
   */
  public PurchaseDbHelper provide() {
    return checkNotNull(module.providePurchaseDbHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
