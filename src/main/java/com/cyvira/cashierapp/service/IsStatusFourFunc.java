package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class IsStatusFourFunc implements e_2 {
    private static final IsStatusFourFunc INSTANCE = new IsStatusFourFunc();

    private IsStatusFourFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    /**
     * Passes only order lines whose quantity is exactly 4, which ProcessFunc then cancels.
     */
    @Override
    public Object a(Object o) {
        return ((OrderLine) o).getQuantity() == 4;
    }
}
