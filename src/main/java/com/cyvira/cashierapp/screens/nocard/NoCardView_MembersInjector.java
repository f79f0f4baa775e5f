/*
 * Members injector for NoCardView. It first fills the members the view inherits from the custom
 * MVP activity through the static helpers of CustomMvpActivity_MembersInjector, then passes an
 * AccountStore to the view's own setTrainingState. Reusing those helpers keeps injection of the
 * inherited members in one place for each view built on that activity, as RegistrationView's
 * injector shows too.
 */
package com.cyvira.cashierapp.screens.nocard;

import com.cyvira.cashierapp.common.CustomMvpActivity_MembersInjector;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a NoCardView's members once the instance exists; each provider here comes from the
 * dependency graph.
 */
public final class NoCardView_MembersInjector implements MembersInjector<NoCardView> {
  /**
   * Screen tracker provider, named appUtilsProvider after the injectAppUtils helper it is passed
   * to.
   */
  private final Provider<ResourceScreenTracker> appUtilsProvider;

  private final Provider<ErrorDialogs> errorDialogsProvider;

  /**
   * ScreenNavigator provider, passed to injectRouter under the name router.
   */
  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<AccountStore> accountStoreProvider;

  public NoCardView_MembersInjector(
      Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ErrorDialogs> errorDialogsProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<AccountStore> accountStoreProvider) {
    // These asserts only run when assertions are enabled at runtime; otherwise a null provider
    // shows up later, at its first use.
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert errorDialogsProvider != null;
    this.errorDialogsProvider = errorDialogsProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
  }

  /**
   * Forwards the four providers to the constructor unchanged.
   */
  public static MembersInjector<NoCardView> create(
      Provider<ResourceScreenTracker> appUtilsProvider,
      Provider<ErrorDialogs> errorDialogsProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<AccountStore> accountStoreProvider) {
    return new NoCardView_MembersInjector(appUtilsProvider, errorDialogsProvider, routerProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(NoCardView instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base-class helpers get the providers themselves, not resolved values.
    CustomMvpActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
    CustomMvpActivity_MembersInjector.injectService(instance, errorDialogsProvider);
    CustomMvpActivity_MembersInjector.injectRouter(instance, routerProvider);
    // The store is resolved here, once per injection, and the resulting instance is handed over.
    instance.setTrainingState(accountStoreProvider.get());
  }

}
