package com.cyvira.cashierapp.screens.bonus.accrual;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Passes the four provider values into AccrualPresenter.setDependencies.
 */
public final class AccrualPresenter_MembersInjector implements a.a_2<AccrualPresenter> {
  private final javax.a.a_2<Card> accountProvider;

  private final javax.a.a_2<ValueHolder<Integer>> loadingStateProvider;

  private final javax.a.a_2<CashierService> repositoryProvider;

  private final javax.a.a_2<Product> checkRepositoryProvider;

  public AccrualPresenter_MembersInjector(
      javax.a.a_2<Card> accountProvider,
      javax.a.a_2<ValueHolder<Integer>> loadingStateProvider,
      javax.a.a_2<CashierService> repositoryProvider,
      javax.a.a_2<Product> checkRepositoryProvider) {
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

  public static a.a_2<AccrualPresenter> create(
      javax.a.a_2<Card> accountProvider,
      javax.a.a_2<ValueHolder<Integer>> loadingStateProvider,
      javax.a.a_2<CashierService> repositoryProvider,
      javax.a.a_2<Product> checkRepositoryProvider) {
    return new AccrualPresenter_MembersInjector(
        accountProvider, loadingStateProvider, repositoryProvider, checkRepositoryProvider);
  }

  @Override
  public void a(AccrualPresenter instance) {
    // A null instance throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is account, loading state, service, product, as setDependencies declares. The
    // account must be a BonusCard for that call to succeed.
    instance.setDependencies(
        accountProvider.b(),
        loadingStateProvider.b(),
        repositoryProvider.b(),
        checkRepositoryProvider.b());
  }
}
