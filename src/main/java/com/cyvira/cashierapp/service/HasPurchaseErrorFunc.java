package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class HasPurchaseErrorFunc implements e_2 {
    private static final HasPurchaseErrorFunc INSTANCE = new HasPurchaseErrorFunc();

    private HasPurchaseErrorFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    /**
     * True when the product already has a card. It is the exact opposite of IsErrorNullFunc, so
     * checkout and start never take the same line.
     */
    @Override
    public Object a(Object o) {
        return ((OrderLine) o).getProduct().getCard() != null;
    }
}
