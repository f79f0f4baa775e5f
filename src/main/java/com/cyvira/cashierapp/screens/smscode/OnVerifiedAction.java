/*
 * Adapts navigateIfVerified to an RxJava Action1: each emitted activation result is cast to
 * Boolean and passed on, and only true leads to the success screen.
 */
package com.cyvira.cashierapp.screens.smscode;

final class OnVerifiedAction implements rx.functions.Action1 {

    private final SmsCodePresenterImpl presenter;

    private OnVerifiedAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsCodePresenterImpl presenter) {
        return new OnVerifiedAction(presenter);
    }

    @Override
    public void call(Object verified) {
        presenter.navigateIfVerified((Boolean) verified);
    }
}
