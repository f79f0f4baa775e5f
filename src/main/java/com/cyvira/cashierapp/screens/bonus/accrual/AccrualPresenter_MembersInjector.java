/*
 * Holds four providers. On injectMembers it pulls one value from each and hands them to
 * AccrualPresenter.setDependencies in card, relay, service, product order. The static create
 * method is a plain factory for the constructor.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.utils.ValueHolder;

public final class AccrualPresenter_MembersInjector implements dagger.MembersInjector<AccrualPresenter> {
  private final javax.inject.Provider<Card> cardProvider;

  private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;

  private final javax.inject.Provider<CashierService> cashierServiceProvider;

  private final javax.inject.Provider<Product> productProvider;

  public AccrualPresenter_MembersInjector(
      javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<CashierService> cashierServiceProvider,
      javax.inject.Provider<Product> productProvider) {
    // These asserts run only when Java assertions are enabled; with them off a null provider is
    // stored and fails later, inside injectMembers, with NullPointerException.
    assert cardProvider != null;
    this.cardProvider = cardProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
    assert cashierServiceProvider != null;
    this.cashierServiceProvider = cashierServiceProvider;
    assert productProvider != null;
    this.productProvider = productProvider;
  }

  public static dagger.MembersInjector<AccrualPresenter> create(
      javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<CashierService> cashierServiceProvider,
      javax.inject.Provider<Product> productProvider) {
    return new AccrualPresenter_MembersInjector(
        cardProvider, relayProvider, cashierServiceProvider, productProvider);
  }

  @Override
  public void injectMembers(AccrualPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider anew, so whether two presenters share a card, relay or product
    // depends on how those providers are scoped.
    instance.setDependencies(
        cardProvider.get(),
        relayProvider.get(),
        cashierServiceProvider.get(),
        productProvider.get());
  }
}
