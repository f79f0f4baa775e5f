/*
 * Injects BonusPresenterImpl by reading an account store, a card and a relay from their providers
 * and passing them to init in that order. create and the constructor store the providers once.
 * Each injectMembers call reads values from them again, so a presenter injected twice runs init
 * again and reads the account state again.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

public final class BonusPresenterImpl_MembersInjector implements dagger.MembersInjector<BonusPresenterImpl> {
  private final javax.inject.Provider<AccountStore> accountStoreProvider;
  private final javax.inject.Provider<Card> cardProvider;
  private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;

  public BonusPresenterImpl_MembersInjector(javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider) {
    // Assertions run only when enabled; with them off, a null provider surfaces as a
    // NullPointerException at injection time.
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert cardProvider != null;
    this.cardProvider = cardProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
  }

  public static dagger.MembersInjector<BonusPresenterImpl> create(
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<Card> cardProvider,
      javax.inject.Provider<ValueHolder<Integer>> relayProvider) {
    return new BonusPresenterImpl_MembersInjector(
        accountStoreProvider, cardProvider, relayProvider);
  }

  @Override
  public void injectMembers(BonusPresenterImpl instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // init calls getState() on the account store, so a null store throws here.
    instance.init(accountStoreProvider.get(), cardProvider.get(), relayProvider.get());
  }
}
