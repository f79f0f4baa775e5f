package com.cyvira.cashierapp.screens.bonus.options;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Injects OptionPresenterImpl by calling init with the card, relay and cart, so init runs once per
 * injection.
 */
public final class OptionPresenterImpl_MembersInjector implements dagger.MembersInjector<OptionPresenterImpl> {
  private final javax.inject.Provider<Card> bonusStoreProvider;
  private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;
  private final javax.inject.Provider<Product> cartProvider;

  public OptionPresenterImpl_MembersInjector(javax.inject.Provider<Card> bonusStoreProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<Product> cartProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert bonusStoreProvider != null;
    this.bonusStoreProvider = bonusStoreProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
  }

  public static dagger.MembersInjector<OptionPresenterImpl> create(
      javax.inject.Provider<Card> bonusStoreProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<Product> cartProvider) {
    return new OptionPresenterImpl_MembersInjector(
        bonusStoreProvider, relayProvider, cartProvider);
  }

  @Override
  public void injectMembers(OptionPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read at injection time, not when this injector is built.
    instance.init(bonusStoreProvider.get(), relayProvider.get(), cartProvider.get());
  }
}
