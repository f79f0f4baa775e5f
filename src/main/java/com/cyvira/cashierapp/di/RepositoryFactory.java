package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.purchase.AppComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BillingApi from AppModule.provideNetworkBuilder, which is fed by the BillingSettings
 * provider rather than by a Context.
 */
public final class RepositoryFactory implements Factory {
  private final AppModule module;
  private final Provider<AppComponent> settingsProvider;

  public RepositoryFactory(AppModule module, Provider<AppComponent> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static Factory<BillingApi> create(AppModule module, Provider<AppComponent> settingsProvider) {
    return new RepositoryFactory(module, settingsProvider);
  }

  /**
   * BillingSettings is fetched on each call, so every result reflects what that provider hands out
   * now. Null results throw.
   */
  public BillingApi provide() {
    return checkNotNull(module.provideNetworkBuilder(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
