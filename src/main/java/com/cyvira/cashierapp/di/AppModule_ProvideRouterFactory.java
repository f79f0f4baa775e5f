/*
 * Chains two steps. provide first gets a LocalDatabase from its provider and then lets
 * AppModule.provideRouter build the ScreenNavigator from it, while get just forwards to provide.
 * An exception raised while getting the database therefore comes out of provide before the module
 * is called. The class keeps only the module and that provider.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.prefs.LocalDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the ScreenNavigator from AppModule.provideRouter, which takes a LocalDatabase rather
 * than a Context.
 */
public final class AppModule_ProvideRouterFactory implements Factory {
  private final AppModule module;
  private final Provider<LocalDatabase> localDatabaseProvider;

  public AppModule_ProvideRouterFactory(AppModule module, Provider<LocalDatabase> localDatabaseProvider) {
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
    assert localDatabaseProvider != null;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  public static Factory<ScreenNavigator> create(AppModule module, Provider<LocalDatabase> localDatabaseProvider) {
    return new AppModule_ProvideRouterFactory(module, localDatabaseProvider);
  }

  /**
   * Pulls the LocalDatabase on each call, so the database provider must already be set up when
   * this runs. Null results throw.
   */
  public ScreenNavigator provide() {
    return checkNotNull(module.provideRouter(localDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
