/*
 * Lets the component get CashierService through a Factory. create pairs the module with a Context
 * provider, provide looks up a Context and asks AppModule.provideCashierService for the service,
 * and get forwards to provide. This class stores only the two references, so whether one service
 * is shared across calls depends on the module.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.rpc.CashierService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the CashierService from AppModule.provideCashierService for the current Context.
 */
public final class AppModule_ProvideCashierServiceFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCashierServiceFactory(AppModule module, Provider<Context> contextProvider) {
    // Enforced only when assertions are enabled. Otherwise a null module fails at the first
    // provide call.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<CashierService> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCashierServiceFactory(module, contextProvider);
  }

  /**
   * Fetches Context and calls the module on each invocation. A null from the module throws instead
   * of being passed on.
   */
  public CashierService provide() {
    return checkNotNull(module.provideCashierService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
