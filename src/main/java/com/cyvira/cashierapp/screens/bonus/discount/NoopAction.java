/*
 * Shared, stateless Action0 that does nothing; cancelDiscount passes it as onCompleted, so
 * completion emits no code.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class NoopAction implements rx.functions.Action0 {

    private static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
    }

    public static rx.functions.Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
    }
}
