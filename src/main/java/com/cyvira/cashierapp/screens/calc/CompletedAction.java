/*
 * Shared Action0 passed as onCompleted for purchase submissions; it forwards to
 * CalcPresenter.onAmountCompleted, whose body is empty.
 */
package com.cyvira.cashierapp.screens.calc;

import rx.functions.Action0;

final class CompletedAction implements Action0 {

    private static final CompletedAction INSTANCE = new CompletedAction();

    private CompletedAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        CalcPresenter.onAmountCompleted();
    }
}
