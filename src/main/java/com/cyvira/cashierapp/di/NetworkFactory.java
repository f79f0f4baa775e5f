package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.user.NetworkClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies NetworkClient from AppModule.provideAuthBuilder for the current Context.
 */
public final class NetworkFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public NetworkFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<NetworkClient> create(AppModule module, Provider<Context> contextProvider) {
    return new NetworkFactory(module, contextProvider);
  }

  /**
   * Every call re-fetches Context and re-invokes the module. A null result throws rather than
   * reaching callers.
   */
  public NetworkClient provide() {
    return checkNotNull(module.provideAuthBuilder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
