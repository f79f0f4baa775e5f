/*
 * Members injector for RegistrationView. Like the other views built on the custom MVP activity, it
 * fills the inherited members through the static helpers of CustomMvpActivity_MembersInjector,
 * then sets this view's own permission helper. Each injectMembers call sets the base members first
 * and the view's own member last.
 */
package com.cyvira.cashierapp.screens.registration;

import com.cyvira.cashierapp.common.CustomMvpActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the three base-activity helpers and the permission helper into RegistrationView.
 */
public final class RegistrationView_MembersInjector implements MembersInjector<RegistrationView> {
  /**
   * Screen tracker provider for the base activity, handed to injectAppUtils.
   */
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  private final Provider<ErrorDialogs> errorDialogsProvider;

  private final Provider<ScreenNavigator> routerProvider;

  /**
   * injectMembers calls get() on it twice. If the binding is unscoped, the direct field write and
   * the setter can receive two different PermissionManager objects. Only a scoped or singleton
   * binding gives both the same one.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public RegistrationView_MembersInjector(
      Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ErrorDialogs> errorDialogsProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert errorDialogsProvider != null;
    this.errorDialogsProvider = errorDialogsProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Thin wrapper over the constructor that keeps the argument order.
   */
  public static MembersInjector<RegistrationView> create(
      Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ErrorDialogs> errorDialogsProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new RegistrationView_MembersInjector(appUtilsProvider, errorDialogsProvider, routerProvider, permissionManagerProvider);
  }

  /**
   * The base helpers run before the view's own permission member is set, in the same order on
   * every call.
   */
  @Override
  public void injectMembers(RegistrationView instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields get the providers themselves.
    CustomMvpActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    CustomMvpActivity_MembersInjector.injectService(instance, errorDialogsProvider);
    CustomMvpActivity_MembersInjector.injectRouter(instance, routerProvider);
    // The field is set directly, then set again through setPermissionHelper with a second get();
    // the later value is the one kept.
    instance.permissionHelper = permissionManagerProvider.get();
    instance.setPermissionHelper(permissionManagerProvider.get());
  }

}
