package com.cyvira.cashierapp.screens.bonus.card;

import com.cyvira.cashierapp.model.card.Card;

public final class CardPresenter_MembersInjector implements a.a_2<CardPresenter> {
  private final javax.a.a_2<Card> accountProvider;

  public CardPresenter_MembersInjector(javax.a.a_2<Card> accountProvider) {
    // The assert checks only when assertions are enabled.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static a.a_2<CardPresenter> create(javax.a.a_2<Card> accountProvider) {
    return new CardPresenter_MembersInjector(accountProvider);
  }

  @Override
  public void a(CardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provided account may be null; CardPresenter.loadCard checks for null before using it.
    instance.setAccount(accountProvider.b());
  }
}
