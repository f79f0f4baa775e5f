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
public final class NoCardViewInjector implements MembersInjector<NoCardView> {
  private final Provider<ResourceScreenTracker> utilsProvider;

  private final Provider<ErrorDialogs> serviceProvider;

  private final Provider<ScreenNavigator> dataProvider;

  private final Provider<AccountStore> storeProvider;

  public NoCardViewInjector(
      Provider<ResourceScreenTracker> utilsProvider,
      Provider<ErrorDialogs> serviceProvider,
      Provider<ScreenNavigator> dataProvider,
      Provider<AccountStore> storeProvider) {
    // These asserts only run when assertions are enabled at runtime; otherwise a null provider
    // shows up later, at its first use.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<NoCardView> create(
      Provider<ResourceScreenTracker> utilsProvider,
      Provider<ErrorDialogs> serviceProvider,
      Provider<ScreenNavigator> dataProvider,
      Provider<AccountStore> storeProvider) {
    return new NoCardViewInjector(utilsProvider, serviceProvider, dataProvider, storeProvider);
  }

  @Override
  public void injectMembers(NoCardView instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base-class helpers get the providers themselves, not resolved values.
    CustomMvpActivity_MembersInjector.injectAppUtils(instance, utilsProvider);
    CustomMvpActivity_MembersInjector.injectService(instance, serviceProvider);
    CustomMvpActivity_MembersInjector.injectRouter(instance, dataProvider);
    // The store is resolved here, once per injection, and the resulting instance is handed over.
    instance.setTrainingState(storeProvider.get());
  }

}
