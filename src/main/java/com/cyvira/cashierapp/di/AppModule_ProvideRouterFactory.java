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
  private final Provider<LocalDatabase> databaseProvider;

  public AppModule_ProvideRouterFactory(AppModule module, Provider<LocalDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static Factory<ScreenNavigator> create(AppModule module, Provider<LocalDatabase> databaseProvider) {
    return new AppModule_ProvideRouterFactory(module, databaseProvider);
  }

  /**
   * Pulls the LocalDatabase on each call, so the database provider must already be set up when
   * this runs. Null results throw.
   */
  public ScreenNavigator provide() {
    return checkNotNull(module.provideRouter(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
