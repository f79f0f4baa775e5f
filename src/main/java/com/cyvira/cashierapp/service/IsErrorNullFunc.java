package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class IsErrorNullFunc implements e_2 {
    private static final IsErrorNullFunc INSTANCE = new IsErrorNullFunc();

    private IsErrorNullFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    /**
     * True only when the product has no card yet. A null product throws NullPointerException.
     */
    @Override
    public Object a(Object o) {
        return ((OrderLine) o).getProduct().getCard() == null;
    }
}
