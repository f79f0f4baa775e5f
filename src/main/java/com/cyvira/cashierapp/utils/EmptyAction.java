/*
 * A shared no-op Action0, used where an Rx subscribe call needs a completion callback that does
 * nothing.
 */
package com.cyvira.cashierapp.utils;

final class EmptyAction implements rx.functions.Action0 {
    private static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    public static rx.functions.Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
    }
}
