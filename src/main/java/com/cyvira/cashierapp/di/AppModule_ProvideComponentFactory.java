package com.cyvira.cashierapp.di;

import com.cyvira.cashierapp.user.NetworkClient;
import com.cyvira.cashierapp.data.user.NetworkClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NetworkClient through a builder from the provider. A fresh builder is read on every
 * get.
 */
public final class AppModule_ProvideComponentFactory implements Factory<NetworkClient> {
  private final AppModule module;

  private final Provider<NetworkClientBuilder> builderProvider;

  public AppModule_ProvideComponentFactory(
      AppModule module, Provider<NetworkClientBuilder> builderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument fails later,
    // in get.
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public static Factory<NetworkClient> create(
      AppModule module, Provider<NetworkClientBuilder> builderProvider) {
    return new AppModule_ProvideComponentFactory(module, builderProvider);
  }

  @Override
  public NetworkClient get() {
    // Throws NullPointerException with this message if the builder's result is null.
    return Preconditions.checkNotNull(
        module.provideComponentFromBuilder(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
