package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.storage.account.AccountStore;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Injects BonusPresenterImpl through init, which also derives accrualEnabled from the account
 * store.
 */
public final class BonusPresenterImpl_MembersInjector implements a.a_2<BonusPresenterImpl> {
  private final javax.a.a_2<AccountStore> argumentsProvider;
  private final javax.a.a_2<Card> storeProvider;
  private final javax.a.a_2<ValueHolder<Integer>> relayProvider;

  public BonusPresenterImpl_MembersInjector(javax.a.a_2<AccountStore> argumentsProvider,
      javax.a.a_2<Card> storeProvider,
      javax.a.a_2<ValueHolder<Integer>> relayProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is kept and fails
    // at injection.
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert relayProvider != null;
    this.relayProvider = relayProvider;
  }

  public static a.a_2<BonusPresenterImpl> create(
      javax.a.a_2<AccountStore> argumentsProvider,
      javax.a.a_2<Card> storeProvider,
      javax.a.a_2<ValueHolder<Integer>> relayProvider) {
    return new BonusPresenterImpl_MembersInjector(
        argumentsProvider, storeProvider, relayProvider);
  }

  @Override
  public void a(BonusPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // init calls getType() on the account store, so a null store throws here.
    instance.init(argumentsProvider.b(), storeProvider.b(), relayProvider.b());
  }
}
