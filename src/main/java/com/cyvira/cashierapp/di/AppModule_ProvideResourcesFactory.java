/*
 * Exposes AppModule.provideResources as a factory with no dependencies. provide asks the module
 * for Resources, and get forwards to provide for callers of the raw Factory interface.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.res.Resources;

import dagger.internal.Factory;

/**
 * Supplies Resources from AppModule.provideResources and needs no other provider.
 */
public final class AppModule_ProvideResourcesFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /**
   * Each call asks the module again. A null return throws NullPointerException.
   */
  public Resources provide() {
    return checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
