package com.cyvira.cashierapp.screens.smscode;

final class NoOpThrowableAction implements rx.c.b_2 {

    private static final NoOpThrowableAction INSTANCE = new NoOpThrowableAction();

    private NoOpThrowableAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        // A non-Throwable value throws ClassCastException here; a Throwable is dropped.
        Throwable ignored = (Throwable) throwable;
    }
}
