/*
 * Writes a ResourceScreenTracker and an ErrorDialogs into a CustomMvpViewStateActivity, either
 * together through injectMembers with the providers held from construction, or separately through
 * the static methods, which use whatever provider the caller passes.
 */
package com.cyvira.cashierapp.common;

import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only appUtils and errorDialogs, because CustomMvpViewStateActivity has no router field.
 */
public final class CustomMvpViewStateActivity_MembersInjector<V extends MvpView, P extends MvpPresenter<V>>
    implements MembersInjector<CustomMvpViewStateActivity<V, P>> {
  private Provider<ResourceScreenTracker> appUtilsProvider;

  private Provider<ErrorDialogs> errorDialogsProvider;

  /**
   * The two providers are kept as given; a null provider is only noticed when injectMembers calls
   * get() on it.
   */
  public CustomMvpViewStateActivity_MembersInjector(
      Provider<ResourceScreenTracker> appUtilsProvider, Provider<ErrorDialogs> errorDialogsProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.errorDialogsProvider = errorDialogsProvider;
  }

  /**
   * Calls get() once per invocation, so repeated calls may assign different instances if the
   * provider returns new objects.
   */
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectAppUtils(
      CustomMvpViewStateActivity<V, P> instance,
      Provider<ResourceScreenTracker> appUtilsProvider) {
    instance.appUtils = appUtilsProvider.get();
  }

  /**
   * Sets errorDialogs only; appUtils is left as it was.
   */
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectService(
      CustomMvpViewStateActivity<V, P> instance, Provider<ErrorDialogs> errorDialogsProvider) {
    instance.errorDialogs = errorDialogsProvider.get();
  }

  @Override
  public void injectMembers(CustomMvpViewStateActivity<V, P> instance) {
    // Rejects a null activity before asking either provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the appUtils provider throws, errorDialogs stays unset.
    instance.appUtils = appUtilsProvider.get();
    instance.errorDialogs = errorDialogsProvider.get();
  }
}
