/*
 * Feeds two platform objects into AppModule.provideCountryCodes, which combines them into
 * CountryCodes. Both providers are called before the module, so an exception from either one stops
 * get before any CountryCodes is built. The class keeps only the module and the two providers and
 * caches nothing, so every get gives a fresh module call.
 */
package com.cyvira.cashierapp.di;

import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.cyvira.cashierapp.model.CountryCodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CountryCodes from the resources and telephony providers, read in that order on every get.
 */
public final class AppModule_ProvideCountryCodesFactory implements Factory<CountryCodes> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public AppModule_ProvideCountryCodesFactory(
      AppModule module,
      Provider<Resources> resourcesProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // in get.
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  public static Factory<CountryCodes> create(
      AppModule module,
      Provider<Resources> resourcesProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // Passes the arguments to the constructor in the same order. Swapping the two providers would
    // not compile, because their types differ.
    return new AppModule_ProvideCountryCodesFactory(module, resourcesProvider, telephonyManagerProvider);
  }

  @Override
  public CountryCodes get() {
    // Throws NullPointerException with this message if provideCountryCodes returns null.
    return Preconditions.checkNotNull(
        module.provideCountryCodes(resourcesProvider.get(), telephonyManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
