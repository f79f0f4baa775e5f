package com.cyvira.cashierapp.screens.smscode;

final class OnVerifiedAction implements rx.c.b_2 {

    private final SmsCodePresenterImpl presenter;

    private OnVerifiedAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.b_2 create(SmsCodePresenterImpl presenter) {
        return new OnVerifiedAction(presenter);
    }

    @Override
    public void a(Object verified) {
        // The value must be a non-null Boolean, because null fails when it is unboxed for
        // navigateIfVerified.
        presenter.navigateIfVerified((Boolean) verified);
    }
}
