/*
 * Shared Action1 passed as onError for purchase submissions; it casts the value to Throwable and
 * forwards it to onAmountError, whose body is empty.
 */
package com.cyvira.cashierapp.screens.calc;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        CalcPresenter.onAmountError((Throwable) value);
    }
}
