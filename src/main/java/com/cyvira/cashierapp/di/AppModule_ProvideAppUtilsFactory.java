/*
 * Supplies a ResourceScreenTracker by calling the module's provideAppUtils with a Context and a
 * Tracker taken fresh from their providers on every get().
 */
package com.cyvira.cashierapp.di;

import android.content.Context;

import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppUtilsFactory implements Factory<ResourceScreenTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public AppModule_ProvideAppUtilsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns a new factory on each call, with the same argument rules as the constructor.
   */
  public static Factory<ResourceScreenTracker> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    return new AppModule_ProvideAppUtilsFactory(module, contextProvider, trackerProvider);
  }

  @Override
  public ResourceScreenTracker get() {
    // Throws a NullPointerException carrying this message if provideAppUtils returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideAppUtils(contextProvider.get(), trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
