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
public final class RegistrationViewInjector implements MembersInjector<RegistrationView> {
  private final Provider<ResourceScreenTracker> utilsProvider;

  private final Provider<ErrorDialogs> serviceProvider;

  private final Provider<ScreenNavigator> dataProvider;

  private final Provider<PermissionManager> permissionHelperProvider;

  public RegistrationViewInjector(
      Provider<ResourceScreenTracker> utilsProvider,
      Provider<ErrorDialogs> serviceProvider,
      Provider<ScreenNavigator> dataProvider,
      Provider<PermissionManager> permissionHelperProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<RegistrationView> create(
      Provider<ResourceScreenTracker> utilsProvider,
      Provider<ErrorDialogs> serviceProvider,
      Provider<ScreenNavigator> dataProvider,
      Provider<PermissionManager> permissionHelperProvider) {
    return new RegistrationViewInjector(utilsProvider, serviceProvider, dataProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(RegistrationView instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields get the providers themselves.
    CustomMvpActivity_MembersInjector.injectAppUtils(instance, utilsProvider);
    CustomMvpActivity_MembersInjector.injectService(instance, serviceProvider);
    CustomMvpActivity_MembersInjector.injectRouter(instance, dataProvider);
    // The field is set directly, then set again through setPermissionHelper with a second get();
    // the later value is the one kept.
    instance.permissionHelper = permissionHelperProvider.get();
    instance.setPermissionHelper(permissionHelperProvider.get());
  }

}
