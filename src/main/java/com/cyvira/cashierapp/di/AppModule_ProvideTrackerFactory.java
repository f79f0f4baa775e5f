/*
 * Supplies the analytics Tracker by pairing AppModule.provideTracker with a Context provider.
 * provide looks up a Context and hands it to the module, and get forwards to provide for users of
 * the raw Factory interface. Only these two references are stored, so the module decides whether
 * one Tracker is reused across calls.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the Tracker from AppModule.provideTracker for the current Context.
 */
public final class AppModule_ProvideTrackerFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrackerFactory(AppModule module, Provider<Context> contextProvider) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<Tracker> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTrackerFactory(module, contextProvider);
  }

  /**
   * Invokes the module on each call after a fresh Context lookup. A null result throws
   * NullPointerException.
   */
  public Tracker provide() {
    return checkNotNull(module.provideTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
