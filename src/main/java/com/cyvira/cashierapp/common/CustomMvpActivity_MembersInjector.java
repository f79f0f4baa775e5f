/*
 * Sets the three service fields of a CustomMvpActivity from stored providers in injectMembers, or
 * one field at a time through static helpers that take the provider directly. Each write uses a
 * single get() call on the provider. Whether activities end up sharing an instance therefore
 * depends on the providers passed in.
 */
package com.cyvira.cashierapp.common;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the appUtils, errorDialogs and router fields of CustomMvpActivity. The type parameters only
 * carry the activity's view and presenter types through.
 */
public final class CustomMvpActivity_MembersInjector<V extends MvpView, P extends MvpPresenter<V>>
    implements MembersInjector<CustomMvpActivity<V, P>> {
  private Provider<ResourceScreenTracker> appUtilsProvider;

  private Provider<ErrorDialogs> errorDialogsProvider;

  private Provider<ScreenNavigator> routerProvider;

  /**
   * Providers are stored without null checks; a null one surfaces only when injectMembers calls
   * it.
   */
  public CustomMvpActivity_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ErrorDialogs> errorDialogsProvider, Provider<ScreenNavigator> routerProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.routerProvider = routerProvider;
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectAppUtils(
      CustomMvpActivity<V, P> instance, Provider<ResourceScreenTracker> appUtilsProvider) {
    instance.appUtils = appUtilsProvider.get();
  }

  /**
   * Writes errorDialogs only; the generic parameters let it accept any CustomMvpActivity subclass
   * without casts.
   */
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectService(
      CustomMvpActivity<V, P> instance, Provider<ErrorDialogs> errorDialogsProvider) {
    instance.errorDialogs = errorDialogsProvider.get();
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectRouter(
      CustomMvpActivity<V, P> instance, Provider<ScreenNavigator> routerProvider) {
    instance.router = routerProvider.get();
  }

  @Override
  public void injectMembers(CustomMvpActivity<V, P> instance) {
    // A null activity fails here before any provider is called, so no provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in the order appUtils, errorDialogs, router; if a provider throws, the
    // later fields keep their earlier values.
    instance.appUtils = appUtilsProvider.get();
    instance.errorDialogs = errorDialogsProvider.get();
    instance.router = routerProvider.get();
  }
}
