/*
 * Adapts AppModule.provideLocationManager to the Factory interface, calling the module on every
 * get().
 */
package com.cyvira.cashierapp.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  public AppModule_ProvideLocationManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<LocationManager> create(AppModule module) {
    return new AppModule_ProvideLocationManagerFactory(module);
  }

  @Override
  public LocationManager get() {
    // getSystemService may give null for an unavailable service; here that becomes a
    // NullPointerException instead of a null result.
    return Preconditions.checkNotNull(
        module.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
