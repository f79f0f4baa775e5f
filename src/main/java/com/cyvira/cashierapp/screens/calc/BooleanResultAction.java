/*
 * Receives each insertPurchase result, casts it to Boolean and hands it with its presenter to
 * CalcPresenter.onAmountSent; a new instance is built per submission.
 */
package com.cyvira.cashierapp.screens.calc;

import rx.functions.Action1;

final class BooleanResultAction implements Action1 {

    private final CalcPresenter presenter;

    private BooleanResultAction(CalcPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CalcPresenter presenter) {
        return new BooleanResultAction(presenter);
    }

    @Override
    public void call(Object result) {
        CalcPresenter.onAmountSent(presenter, (Boolean) result);
    }
}
