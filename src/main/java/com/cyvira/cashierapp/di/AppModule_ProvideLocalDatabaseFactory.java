/*
 * Wraps AppModule.provideLocalDatabase for the component. create stores the module with a Context
 * provider, provide reads one Context and passes it to the module, and get forwards to provide for
 * callers of the raw Factory interface. The database returned is whatever the module returns, and
 * this class keeps no reference to it.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.prefs.LocalDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the LocalDatabase that AppModule.provideLocalDatabase builds for the current Context.
 */
public final class AppModule_ProvideLocalDatabaseFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<LocalDatabase> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalDatabaseFactory(module, contextProvider);
  }

  /**
   * Calls the module on every invocation, with no caching. A null return becomes a
   * NullPointerException carrying the message below.
   */
  public LocalDatabase provide() {
    return checkNotNull(module.provideLocalDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
