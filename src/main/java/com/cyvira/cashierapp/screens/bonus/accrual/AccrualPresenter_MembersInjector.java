package com.cyvira.cashierapp.screens.bonus.accrual;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Passes the four provider values into AccrualPresenter.setDependencies.
 */
public final class AccrualPresenter_MembersInjector implements dagger.MembersInjector<AccrualPresenter> {
  private final javax.inject.Provider<Card> accountProvider;

  private final javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider;

  private final javax.inject.Provider<CashierService> repositoryProvider;

  private final javax.inject.Provider<Product> checkRepositoryProvider;

  public AccrualPresenter_MembersInjector(
      javax.inject.Provider<Card> accountProvider,
      javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider,
      javax.inject.Provider<CashierService> repositoryProvider,
      javax.inject.Provider<Product> checkRepositoryProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException later in a(...).
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert loadingStateProvider != null;
    this.loadingStateProvider = loadingStateProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert checkRepositoryProvider != null;
    this.checkRepositoryProvider = checkRepositoryProvider;
  }

  public static dagger.MembersInjector<AccrualPresenter> create(
      javax.inject.Provider<Card> accountProvider,
      javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider,
      javax.inject.Provider<CashierService> repositoryProvider,
      javax.inject.Provider<Product> checkRepositoryProvider) {
    return new AccrualPresenter_MembersInjector(
        accountProvider, loadingStateProvider, repositoryProvider, checkRepositoryProvider);
  }

  @Override
  public void injectMembers(AccrualPresenter instance) {
    // A null instance throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is account, loading state, service, product, as setDependencies declares. The
    // account must be a BonusCard for that call to succeed.
    instance.setDependencies(
        accountProvider.get(),
        loadingStateProvider.get(),
        repositoryProvider.get(),
        checkRepositoryProvider.get());
  }
}
