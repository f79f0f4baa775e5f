/*
 * Connects AppModule.provideSessionStore to a Context provider. create stores both, provide pulls
 * one Context and passes it to the module, and get forwards to provide so users of the raw Factory
 * interface get the same object. Whether one SessionStore is shared across callers depends on the
 * module.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.rpc.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the SessionStore from AppModule.provideSessionStore for the current Context.
 */
public final class AppModule_ProvideSessionStoreFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionStoreFactory(AppModule module, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SessionStore> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionStoreFactory(module, contextProvider);
  }

  /**
   * No caching happens here. Each call re-reads Context and invokes the module, and a null result
   * throws NullPointerException.
   */
  public SessionStore provide() {
    return checkNotNull(module.provideSessionStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
