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
  private final Provider<ResourceScreenTracker> trackerProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<AccountStore> accountProvider;

  public TrainingView_MembersInjector(Provider<ResourceScreenTracker> trackerProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountProvider) {
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<TrainingView> create(Provider<ResourceScreenTracker> trackerProvider,
      Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountProvider) {
    return new TrainingView_MembersInjector(trackerProvider, routerProvider, accountProvider);
  }

  @Override
  public void injectMembers(TrainingView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAppUtils(instance, trackerProvider);
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider);
    instance.inject(accountProvider.get());
  }
}
