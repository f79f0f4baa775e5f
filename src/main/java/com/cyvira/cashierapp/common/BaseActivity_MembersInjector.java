/*
 * Copies one ResourceScreenTracker and one ScreenNavigator from providers into a BaseActivity's
 * protected fields, either both at once through injectMembers or one at a time through the static
 * helpers, which take a provider as an argument instead of using the stored ones.
 */
package com.cyvira.cashierapp.common;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private Provider<ResourceScreenTracker> appUtilsProvider;

  private Provider<ScreenNavigator> routerProvider;

  public BaseActivity_MembersInjector(
      Provider<ResourceScreenTracker> appUtilsProvider, Provider<ScreenNavigator> routerProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.routerProvider = routerProvider;
  }

  public static void injectAppUtils(BaseActivity instance, Provider<ResourceScreenTracker> appUtilsProvider) {
    instance.appUtils = appUtilsProvider.get();
  }

  public static void injectRouter(BaseActivity instance, Provider<ScreenNavigator> routerProvider) {
    instance.router = routerProvider.get();
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Checked before any provider is asked, so a null activity fails without any get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUtils = appUtilsProvider.get();
    instance.router = routerProvider.get();
  }
}
