/*
 * Dagger members injector for MainActivity. It holds an AccountStore provider and a
 * ScreenNavigator provider and passes one value from each to MainActivity.inject.
 */
package com.cyvira.cashierapp.screens.main;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ScreenNavigator> routerProvider;

  public MainActivity_MembersInjector(Provider<AccountStore> accountStoreProvider, 
      Provider<ScreenNavigator> routerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AccountStore> accountStoreProvider, 
      Provider<ScreenNavigator> routerProvider) {
    return new MainActivity_MembersInjector(accountStoreProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null explicitly, so the failure names injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Argument order must match inject(AccountStore, ScreenNavigator); inject reads the store's
    // state right away, so the state at this moment decides the first screen.
    instance.inject(accountStoreProvider.get(), routerProvider.get());
  }
}
