package com.cyvira.cashierapp.screens.smscode;

final class NoOpBooleanAction implements rx.c.b_2 {

    private static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    private NoOpBooleanAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg) {
        // A non-Boolean value throws ClassCastException here; a Boolean is dropped.
        Boolean ignored = (Boolean) arg;
    }
}
