/*
 * Predicate that is true when an order line's product has no card; startPurchases combines it with
 * the quantity-3 filter.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class IsErrorNullFunc implements Func1 {
    private static final IsErrorNullFunc INSTANCE = new IsErrorNullFunc();

    private IsErrorNullFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((OrderLine) o).getProduct().getCard() == null;
    }
}
