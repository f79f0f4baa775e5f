/*
 * Predicate that is true when an order line's product has a card; checkoutPurchases uses it to
 * keep those lines.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class HasPurchaseErrorFunc implements Func1 {
    /**
     * Holds no state, so one shared instance serves every pipeline.
     */
    private static final HasPurchaseErrorFunc INSTANCE = new HasPurchaseErrorFunc();

    private HasPurchaseErrorFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((OrderLine) o).getProduct().getCard() != null;
    }
}
