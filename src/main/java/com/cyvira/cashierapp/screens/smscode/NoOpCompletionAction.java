/*
 * Single shared Action0 that ignores stream completion; requestSmsCode passes it as its
 * onCompleted callback.
 */
package com.cyvira.cashierapp.screens.smscode;

final class NoOpCompletionAction implements rx.functions.Action0 {

    private static final NoOpCompletionAction INSTANCE = new NoOpCompletionAction();

    private NoOpCompletionAction() {
    }

    public static rx.functions.Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
    }
}
