/*
 * Dagger members injector for SplashView: the constructor, or the static create(), keeps five
 * providers, and each injectMembers call resolves them against one activity. The two BaseActivity
 * fields are filled through BaseActivity_MembersInjector first, and only then is SplashView.inject
 * called, so the tracker and router fields are already set by the time inject runs.
 */
package com.cyvira.cashierapp.screens.splash;

import com.cyvira.cashierapp.common.BaseActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-class tracker and router, then passes the account, its store and the session
 * store through inject().
 */
public final class SplashView_MembersInjector implements MembersInjector<SplashView> {
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  private final Provider<ScreenNavigator> routerProvider;

  /**
   * These three providers are read with get() in injectMembers; none is checked for null, so a
   * null one fails there with a NullPointerException.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public SplashView_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.routerProvider = routerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps that call.
   */
  public static MembersInjector<SplashView> create(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    return new SplashView_MembersInjector(appUtilsProvider, routerProvider, accountStoreProvider, accountRepositoryProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(SplashView instance) {
    // The null check runs before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    // One get() per provider on each injection, in argument order: account store, repository, then
    // session store.
    instance.inject(accountStoreProvider.get(), accountRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
