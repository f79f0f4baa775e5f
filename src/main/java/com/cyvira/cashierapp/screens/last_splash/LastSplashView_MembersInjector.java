/*
 * Dagger members injector that fills a LastSplashView from five providers. The inherited
 * BaseActivity fields appUtils and router are set through BaseActivity_MembersInjector helpers.
 * The three screen dependencies are then passed in a single call to LastSplashView.inject.
 */
package com.cyvira.cashierapp.screens.last_splash;

import com.cyvira.cashierapp.common.BaseActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LastSplashView_MembersInjector implements MembersInjector<LastSplashView> {
  /**
   * Supplies the inherited appUtils field, which LastSplashView.onResume uses for screen
   * analytics.
   */
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  /**
   * Supplies the inherited router, on which onResume pushes the screen name.
   */
  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The AccountStore handed to inject as its trainingState parameter.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public LastSplashView_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider, Provider<LocalDatabase> localDatabaseProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectMembers.
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert localDatabaseProvider != null;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  /**
   * The static factory takes providers in the same order as the constructor, and callers must keep
   * that order.
   */
  public static MembersInjector<LastSplashView> create(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> accountStoreProvider, Provider<LocalDatabase> localDatabaseProvider) {
    return new LastSplashView_MembersInjector(appUtilsProvider, routerProvider, accountRepositoryProvider, accountStoreProvider, localDatabaseProvider);
  }

  @Override
  public void injectMembers(LastSplashView instance) {
    // Rejects null up front, so the failure points at injection instead of surfacing inside
    // inject.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before inject is called, so they are already in place when the
    // screen's own dependencies arrive.
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    // Argument order must match inject(AccountRepository, AccountStore, LocalDatabase); each
    // provider is queried on every injection.
    instance.inject(accountRepositoryProvider.get(), accountStoreProvider.get(), localDatabaseProvider.get());
  }
}
