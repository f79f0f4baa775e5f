/*
 * Exposes AppModule.provideVibrator through a factory that needs nothing else. provide asks the
 * module each time, and get forwards to provide.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.os.Vibrator;

import dagger.internal.Factory;

/**
 * Supplies Vibrator from AppModule.provideVibrator.
 */
public final class AppModule_ProvideVibratorFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideVibratorFactory(AppModule module) {
    // Active only when assertions are enabled. Otherwise a null module fails at the first provide
    // call.
    assert module != null;
    this.module = module;
  }

  public static Factory<Vibrator> create(AppModule module) {
    return new AppModule_ProvideVibratorFactory(module);
  }

  /**
   * Nothing is cached, and a null from the module throws NullPointerException.
   */
  public Vibrator provide() {
    return checkNotNull(module.provideVibrator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
