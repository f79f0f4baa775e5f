/*
 * Injects CardPresenter by passing one card from its provider to setAccount, which also accepts
 * null.
 */
package com.cyvira.cashierapp.screens.bonus.card;

import com.cyvira.cashierapp.model.card.Card;

public final class CardPresenter_MembersInjector implements dagger.MembersInjector<CardPresenter> {
  private final javax.inject.Provider<Card> cardProvider;

  public CardPresenter_MembersInjector(javax.inject.Provider<Card> cardProvider) {
    // The assert checks only with assertions enabled; a null provider otherwise fails at
    // injectMembers.
    assert cardProvider != null;
    this.cardProvider = cardProvider;
  }

  public static dagger.MembersInjector<CardPresenter> create(javax.inject.Provider<Card> cardProvider) {
    return new CardPresenter_MembersInjector(cardProvider);
  }

  @Override
  public void injectMembers(CardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setAccount(cardProvider.get());
  }
}
