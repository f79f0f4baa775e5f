package com.cyvira.cashierapp.screens.main;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies AccountStore and ScreenNavigator; MainActivity keeps only the mode from AccountStore.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountStore> trainingStateProvider;

  private final Provider<ScreenNavigator> routerProvider;

  public MainActivity_MembersInjector(Provider<AccountStore> trainingStateProvider, 
      Provider<ScreenNavigator> routerProvider) {
    assert trainingStateProvider != null;
    this.trainingStateProvider = trainingStateProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AccountStore> trainingStateProvider, 
      Provider<ScreenNavigator> routerProvider) {
    return new MainActivity_MembersInjector(trainingStateProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Argument order must match inject(AccountStore, ScreenNavigator).
    instance.inject(trainingStateProvider.get(), routerProvider.get());
  }
}
