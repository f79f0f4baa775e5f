package com.cyvira.cashierapp.screens.bonus.options;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Injects OptionPresenterImpl by calling init with the card, relay and cart, so init runs once per
 * injection.
 */
public final class OptionPresenterImpl_MembersInjector implements a.a_2<OptionPresenterImpl> {
  private final javax.a.a_2<Card> bonusStoreProvider;
  private final javax.a.a_2<ValueHolder<Integer>> relayProvider;
  private final javax.a.a_2<Product> cartProvider;

  public OptionPresenterImpl_MembersInjector(javax.a.a_2<Card> bonusStoreProvider,
      javax.a.a_2<ValueHolder<Integer>> relayProvider,
      javax.a.a_2<Product> cartProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert bonusStoreProvider != null;
    this.bonusStoreProvider = bonusStoreProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
  }

  public static a.a_2<OptionPresenterImpl> create(
      javax.a.a_2<Card> bonusStoreProvider,
      javax.a.a_2<ValueHolder<Integer>> relayProvider,
      javax.a.a_2<Product> cartProvider) {
    return new OptionPresenterImpl_MembersInjector(
        bonusStoreProvider, relayProvider, cartProvider);
  }

  @Override
  public void a(OptionPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read at injection time, not when this injector is built.
    instance.init(bonusStoreProvider.b(), relayProvider.b(), cartProvider.b());
  }
}
