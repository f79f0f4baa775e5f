package com.cyvira.cashierapp.screens.smscode;

/**
 * Completion of the resend request needs no handling.
 */
final class NoOpCompletionAction implements rx.c.a_2 {

    private static final NoOpCompletionAction INSTANCE = new NoOpCompletionAction();

    private NoOpCompletionAction() {
    }

    public static rx.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() {
    }
}
