package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class IsStatusThreeFunc implements e_2 {
    private static final IsStatusThreeFunc INSTANCE = new IsStatusThreeFunc();

    private IsStatusThreeFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    /**
     * Passes order lines whose quantity is exactly 3, the same test as IsSuccessStatusFunc.
     */
    @Override
    public Object a(Object o) {
        return ((OrderLine) o).getQuantity() == 3;
    }
}
