/*
 * Predicate that is true when an order line's quantity is exactly 4; cancelPurchases uses it to
 * pick the lines to cancel.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class IsStatusFourFunc implements Func1 {
    private static final IsStatusFourFunc INSTANCE = new IsStatusFourFunc();

    private IsStatusFourFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((OrderLine) o).getQuantity() == 4;
    }
}
