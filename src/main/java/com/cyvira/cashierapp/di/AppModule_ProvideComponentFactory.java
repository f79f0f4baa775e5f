package com.cyvira.cashierapp.di;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.NetworkClient;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NetworkClient through a builder from the provider. A fresh builder is read on every
 * get.
 */
public final class AppModule_ProvideComponentFactory implements Factory<AccountStore> {
  private final AppModule module;

  private final Provider<NetworkClient> builderProvider;

  public AppModule_ProvideComponentFactory(
      AppModule module, Provider<NetworkClient> builderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument fails later,
    // in get.
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public static Factory<AccountStore> create(
      AppModule module, Provider<NetworkClient> builderProvider) {
    return new AppModule_ProvideComponentFactory(module, builderProvider);
  }

  @Override
  public AccountStore get() {
    // Throws NullPointerException with this message if the builder's result is null.
    return Preconditions.checkNotNull(
        module.provideComponentFromBuilder(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
