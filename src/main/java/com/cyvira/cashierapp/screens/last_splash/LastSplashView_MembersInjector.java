package com.cyvira.cashierapp.screens.last_splash;

import com.cyvira.cashierapp.common.BaseActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-class tracker and router first, then passes this screen's three dependencies
 * through inject().
 */
public final class LastSplashView_MembersInjector implements MembersInjector<LastSplashView> {
  private final Provider<ResourceScreenTracker> trackerProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountStore> trainingStateProvider;

  private final Provider<LocalDatabase> trainingLoggerProvider;

  public LastSplashView_MembersInjector(Provider<ResourceScreenTracker> trackerProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> trainingStateProvider, Provider<LocalDatabase> trainingLoggerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert trainingStateProvider != null;
    this.trainingStateProvider = trainingStateProvider;
    assert trainingLoggerProvider != null;
    this.trainingLoggerProvider = trainingLoggerProvider;
  }

  public static MembersInjector<LastSplashView> create(Provider<ResourceScreenTracker> trackerProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStore> trainingStateProvider, Provider<LocalDatabase> trainingLoggerProvider) {
    return new LastSplashView_MembersInjector(trackerProvider, routerProvider, accountRepositoryProvider, trainingStateProvider, trainingLoggerProvider);
  }

  @Override
  public void injectMembers(LastSplashView instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAppUtils(instance, trackerProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    // Argument order must match inject(AccountRepository, AccountStore, LocalDatabase); each
    // provider is queried on every injection.
    instance.inject(accountRepositoryProvider.get(), trainingStateProvider.get(), trainingLoggerProvider.get());
  }
}
