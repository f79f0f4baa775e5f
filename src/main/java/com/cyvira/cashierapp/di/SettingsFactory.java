package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.purchase.AppComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BillingSettings from AppModule.provideSettings. The component builds the BillingApi
 * provider on top of this one.
 */
public final class SettingsFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public SettingsFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AppComponent> create(AppModule module, Provider<Context> contextProvider) {
    return new SettingsFactory(module, contextProvider);
  }

  /**
   * Context is re-read and the module re-invoked on every call. A null from the module throws
   * NullPointerException.
   */
  public AppComponent provide() {
    return checkNotNull(module.provideSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
