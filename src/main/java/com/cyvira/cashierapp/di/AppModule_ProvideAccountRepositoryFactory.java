/*
 * Turns AppModule.provideAccountRepository into a provider object. create wraps a module and a
 * Context provider, and each get or provide call pulls one Context and hands it to the module. The
 * class holds only these two references, so what each call returns depends wholly on what the
 * module returns for that Context.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.user.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies AccountRepository from AppModule.provideAccountRepository for the current Context.
 */
public final class AppModule_ProvideAccountRepositoryFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null module is stored
    // here and fails at the first provide call.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AccountRepository> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountRepositoryFactory(module, contextProvider);
  }

  /**
   * Every call re-fetches Context and re-invokes the module. A null result throws rather than
   * reaching callers.
   */
  public AccountRepository provide() {
    return checkNotNull(module.provideAccountRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
