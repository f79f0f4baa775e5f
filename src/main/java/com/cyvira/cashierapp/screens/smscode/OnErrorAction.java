package com.cyvira.cashierapp.screens.smscode;

final class OnErrorAction implements rx.c.b_2 {

    private final SmsCodePresenterImpl presenter;

    private OnErrorAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.b_2 create(SmsCodePresenterImpl presenter) {
        return new OnErrorAction(presenter);
    }

    @Override
    public void a(Object error) {
        // The value must be a Throwable; handleError chooses the message from its type and code.
        presenter.handleError((Throwable) error);
    }
}
