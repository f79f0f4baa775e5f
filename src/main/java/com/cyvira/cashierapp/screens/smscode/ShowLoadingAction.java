package com.cyvira.cashierapp.screens.smscode;

final class ShowLoadingAction implements rx.c.a_2 {

    private final SmsCodePresenterImpl presenter;

    private ShowLoadingAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.a_2 create(SmsCodePresenterImpl presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void a() {
        // There is no null check on g() here; this relies on submitSmsCode having found one.
        presenter.g().showLoading();
    }
}
