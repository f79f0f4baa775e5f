/*
 * Supplies OptionPresenterImpl with its card, relay and product. create and the constructor just
 * store the three providers. Nothing is fetched until injectMembers, which reads one value from
 * each provider on every call.
 */
package com.cyvira.cashierapp.screens.bonus.options;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Injects OptionPresenterImpl by calling init with the card, relay and product, so init runs once
 * per injection.
 */
public final class OptionPresenterImpl_MembersInjector implements dagger.MembersInjector<OptionPresenterImpl> {
  private final javax.inject.Provider<Card> cardProvider;
  private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;
  private final javax.inject.Provider<Product> productProvider;

  public OptionPresenterImpl_MembersInjector(javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<Product> productProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider shows up
    // as a NullPointerException in injectMembers.
    assert cardProvider != null;
    this.cardProvider = cardProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
    assert productProvider != null;
    this.productProvider = productProvider;
  }

  public static dagger.MembersInjector<OptionPresenterImpl> create(
      javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider,
      javax.inject.Provider<Product> productProvider) {
    return new OptionPresenterImpl_MembersInjector(
        cardProvider, relayProvider, productProvider);
  }

  @Override
  public void injectMembers(OptionPresenterImpl instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are read in argument order: card, relay, product.
    instance.init(cardProvider.get(), relayProvider.get(), productProvider.get());
  }
}
