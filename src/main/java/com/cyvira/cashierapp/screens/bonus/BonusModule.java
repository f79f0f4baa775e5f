package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Bonus screen module
 */
public class BonusModule {

    /**
     * Account mode
     *
     * @param accountStore AccountStore
     * @return mode
     */
    public int provideMode(AccountStore accountStore) {
        // Returns a primitive, so the boxed value BonusModule_ProvideModeFactory builds from it is
        // never null.
        return accountStore.getState();
    }

    /**
     * Card of the product
     *
     * @param product Product
     * @return card
     */
    public Card provideCard(Product product) {
        // Returns whatever card the product holds, which may be null.
        return product.getCard();
    }

    /**
     * Product source
     *
     * @param billingApi BillingApi
     * @return Product
     */
    public Product provideProduct(BillingApi billingApi) {
        return billingApi.getPaidPurchase();
    }

    /**
     * Holder for an integer result
     *
     * @return empty ValueHolder of Integer
     */
    public ValueHolder<Integer> provideIntegerResult() {
        // Each call makes a new empty holder. Presenters share one holder only if the component
        // reuses a single provided value.
        return new ValueHolder<>();
    }

}
