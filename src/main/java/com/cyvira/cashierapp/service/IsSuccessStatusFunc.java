package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class IsSuccessStatusFunc implements e_2 {
    private static final IsSuccessStatusFunc INSTANCE = new IsSuccessStatusFunc();

    private IsSuccessStatusFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    /**
     * Same quantity-equals-3 test as IsStatusThreeFunc; checkout narrows it further with
     * HasPurchaseErrorFunc.
     */
    @Override
    public Object a(Object o) {
        return ((OrderLine) o).getQuantity() == 3;
    }
}
