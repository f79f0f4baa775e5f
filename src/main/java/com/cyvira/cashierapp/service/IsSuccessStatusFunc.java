/*
 * Applies the same quantity-3 test as IsStatusThreeFunc; checkoutPurchases pairs it with
 * HasPurchaseErrorFunc, so the two stages split these lines by whether a card is set.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class IsSuccessStatusFunc implements Func1 {
    private static final IsSuccessStatusFunc INSTANCE = new IsSuccessStatusFunc();

    private IsSuccessStatusFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((OrderLine) o).getQuantity() == 3;
    }
}
