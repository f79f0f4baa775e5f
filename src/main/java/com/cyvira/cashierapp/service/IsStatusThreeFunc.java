/*
 * Predicate that is true when an order line's quantity is exactly 3; startPurchases pairs it with
 * IsErrorNullFunc to choose its lines.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class IsStatusThreeFunc implements Func1 {
    private static final IsStatusThreeFunc INSTANCE = new IsStatusThreeFunc();

    private IsStatusThreeFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((OrderLine) o).getQuantity() == 3;
    }
}
