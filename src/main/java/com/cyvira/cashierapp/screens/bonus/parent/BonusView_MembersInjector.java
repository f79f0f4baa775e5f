/*
 * Assigns a ScreenNavigator from its provider to BonusView on each injection. create and the
 * constructor just hold the provider.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;

/**
 * Sets BonusView.router directly. This works only because the field is package-private and this
 * class shares its package.
 */
public final class BonusView_MembersInjector implements dagger.MembersInjector<BonusView> {
  private final javax.inject.Provider<ScreenNavigator> routerProvider;

  public BonusView_MembersInjector(javax.inject.Provider<ScreenNavigator> routerProvider) {
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static dagger.MembersInjector<BonusView> create(
      javax.inject.Provider<ScreenNavigator> routerProvider) {
    return new BonusView_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(BonusView instance) {
    // A null target throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // onResume calls router.push, so injection has to happen before the first resume, as it does
    // in onCreate.
    instance.router = routerProvider.get();
  }
}
