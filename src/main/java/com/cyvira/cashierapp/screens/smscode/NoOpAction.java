/*
 * Shared single-instance Action0 that does nothing, used as the completion callback when
 * completion needs no handling.
 */
package com.cyvira.cashierapp.screens.smscode;

final class NoOpAction implements rx.functions.Action0 {

    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public static rx.functions.Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
    }
}
