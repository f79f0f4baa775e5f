/*
 * Adapts AppModule.provideAccountStore to the Factory interface by chaining it behind another
 * provider. get first asks accountRepositoryProvider for an AccountRepository and only then passes
 * it to the module. Any exception from that provider therefore comes out of get before the module
 * runs.
 */
package com.cyvira.cashierapp.di;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Loads the AccountStore through the AccountRepository from the provider. A fresh repository is
 * read on every get.
 */
public final class AppModule_ProvideAccountStoreFactory implements Factory<AccountStore> {
  private final AppModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AppModule_ProvideAccountStoreFactory(
      AppModule module, Provider<AccountRepository> accountRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument fails later,
    // in get.
    assert module != null;
    this.module = module;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<AccountStore> create(
      AppModule module, Provider<AccountRepository> accountRepositoryProvider) {
    // Same as calling the constructor, but typed as Factory<AccountStore> so callers see only the
    // interface.
    return new AppModule_ProvideAccountStoreFactory(module, accountRepositoryProvider);
  }

  @Override
  public AccountStore get() {
    // Throws NullPointerException with this message if the repository's result is null.
    return Preconditions.checkNotNull(
        module.provideAccountStore(accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
