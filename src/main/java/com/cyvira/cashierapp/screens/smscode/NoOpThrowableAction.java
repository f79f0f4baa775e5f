/*
 * Single shared Action1 that swallows errors, so a failed requestSmsCode call is dropped without
 * any feedback to the user.
 */
package com.cyvira.cashierapp.screens.smscode;

final class NoOpThrowableAction implements rx.functions.Action1 {

    private static final NoOpThrowableAction INSTANCE = new NoOpThrowableAction();

    private NoOpThrowableAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Throwable ignored = (Throwable) throwable;
    }
}
