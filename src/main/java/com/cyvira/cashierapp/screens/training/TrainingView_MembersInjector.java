/*
 * Dagger members injector for TrainingView: it stores three providers. On each injectMembers call
 * it sets the BaseActivity tracker and router through BaseActivity_MembersInjector, then passes
 * one AccountStore from its provider to TrainingView.inject. TrainingView calls the component's
 * inject in onCreate and reads the account in onResume, so the account is in place before the
 * first resume.
 */
package com.cyvira.cashierapp.screens.training;

import com.cyvira.cashierapp.common.BaseActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-class tracker and router, then passes the account through inject().
 */
public final class TrainingView_MembersInjector implements MembersInjector<TrainingView> {
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<AccountStore> accountStoreProvider;

  public TrainingView_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.routerProvider = routerProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  /**
   * Forwards to the constructor; the argument order is tracker, router, account store.
   */
  public static MembersInjector<TrainingView> create(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider) {
    return new TrainingView_MembersInjector(appUtilsProvider, routerProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(TrainingView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    // A null accountStoreProvider fails here with a NullPointerException, since nothing earlier
    // checks it.
    instance.inject(accountStoreProvider.get());
  }
}
