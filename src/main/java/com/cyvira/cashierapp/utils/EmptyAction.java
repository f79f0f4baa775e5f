package com.cyvira.cashierapp.utils;

/**
 * A no-op action. It holds no state, so one shared instance serves every caller.
 */
final class EmptyAction implements rx.c.a_2 {
    private static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    public static rx.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() {
    }
}
