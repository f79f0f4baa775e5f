package com.cyvira.cashierapp.service;

import rx.c.b_2;

class IgnoreBooleanAction implements b_2 {
    private static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    private IgnoreBooleanAction() {
    }

    public static b_2 instance() {
        return INSTANCE;
    }

    /**
     * Empty: per-item results are dropped, and only error and completion stop the service.
     */
    @Override
    public void a(Object o) {

    }
}
