/*
 * Adapts AppModule.provideTelephonyManager to the Factory interface with no other provider.
 * provide asks the module, and get forwards to provide. Factory extends Provider, so an instance
 * fits the Provider<TelephonyManager> parameter that the CountryCodes factory takes.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

/**
 * Supplies TelephonyManager from AppModule.provideTelephonyManager without needing a Context.
 */
public final class AppModule_ProvideTelephonyManagerFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideTelephonyManagerFactory(AppModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<TelephonyManager> create(AppModule module) {
    return new AppModule_ProvideTelephonyManagerFactory(module);
  }

  /**
   * The module is asked again on every call, and null is rejected with NullPointerException.
   */
  public TelephonyManager provide() {
    return checkNotNull(module.provideTelephonyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
