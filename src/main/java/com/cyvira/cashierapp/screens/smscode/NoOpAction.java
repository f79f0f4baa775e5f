package com.cyvira.cashierapp.screens.smscode;

/**
 * A shared, stateless completion handler for submitSmsCode.
 */
final class NoOpAction implements rx.c.a_2 {

    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public static rx.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() {
    }
}
