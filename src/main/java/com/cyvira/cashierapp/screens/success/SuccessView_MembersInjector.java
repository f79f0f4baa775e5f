/*
 * Dagger members injector for SuccessView, built like the other screen injectors: four providers
 * are stored once. Each injectMembers call first sets the BaseActivity tracker and router through
 * BaseActivity_MembersInjector, then hands the provider values to SuccessView.inject.
 * SuccessView.onCreate uses both injected objects right after the component's inject returns, so
 * this call has to complete first.
 */
package com.cyvira.cashierapp.screens.success;

import com.cyvira.cashierapp.common.BaseActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-class tracker and router, then passes the account and its store through
 * inject().
 */
public final class SuccessView_MembersInjector implements MembersInjector<SuccessView> {
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  private final Provider<ScreenNavigator> routerProvider;

  /**
   * Read with get() on every injection; a null provider is not caught here and fails inside
   * injectMembers.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SuccessView_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.routerProvider = routerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<SuccessView> create(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SuccessView_MembersInjector(appUtilsProvider, routerProvider, accountStoreProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SuccessView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    // Account store first, repository second, matching the parameter order of SuccessView.inject.
    instance.inject(accountStoreProvider.get(), accountRepositoryProvider.get());
  }
}
