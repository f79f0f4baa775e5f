/*
 * Exposes AppModule.provideErrorDialogs as a Factory<ErrorDialogs> with no other dependency. The
 * constructor keeps the module, and whether callers share one instance is up to that module.
 */
package com.cyvira.cashierapp.di;

import com.cyvira.cashierapp.service.ErrorDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ErrorDialogs instance from provideErrorDialogs, asking the module again on
 * every get.
 */
public final class AppModule_ProvideErrorDialogsFactory implements Factory<ErrorDialogs> {
  private final AppModule module;

  public AppModule_ProvideErrorDialogsFactory(AppModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<ErrorDialogs> create(AppModule module) {
    return new AppModule_ProvideErrorDialogsFactory(module);
  }

  @Override
  public ErrorDialogs get() {
    // Throws NullPointerException with this message if provideErrorDialogs returns null.
    return Preconditions.checkNotNull(
        module.provideErrorDialogs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
