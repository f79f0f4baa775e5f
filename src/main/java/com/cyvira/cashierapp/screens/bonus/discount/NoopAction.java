package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * A stateless action that does nothing. The single instance serves every caller.
 */
final class NoopAction implements rx.c.a_2 {

    private static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
    }

    public static rx.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() {
    }
}
