/*
 * Supplies a PermissionManager to the component by pairing AppModule.providePermissionManager with
 * a Context provider. provide does the lookup and the module call. The overriding get simply
 * forwards to it, so users of the raw Factory interface get the same object, typed as Object. Only
 * the module and the provider are held.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.cyvira.cashierapp.permission.PermissionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the PermissionManager that AppModule.providePermissionManager builds from the current
 * Context.
 */
public final class AppModule_ProvidePermissionManagerFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    // Runs only with assertions enabled. Without them a null module fails at the first provide
    // call.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PermissionManager> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionManagerFactory(module, contextProvider);
  }

  /**
   * Nothing is cached here. Each call fetches Context again and calls the module anew, and a null
   * result throws NullPointerException.
   */
  public PermissionManager provide() {
    return checkNotNull(module.providePermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
