/*
 * Shared single-instance Action1 that drops each emitted value; it is the onNext callback where a
 * Boolean result is ignored.
 */
package com.cyvira.cashierapp.screens.smscode;

final class NoOpBooleanAction implements rx.functions.Action1 {

    private static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    private NoOpBooleanAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        Boolean ignored = (Boolean) arg;
    }
}
