package com.cyvira.cashierapp.screens.smscode;

final class HideLoadingAction implements rx.c.a_2 {

    private final SmsCodePresenterImpl presenter;

    private HideLoadingAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.a_2 create(SmsCodePresenterImpl presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void a() {
        // There is no null check on g() here, the same as in ShowLoadingAction.
        presenter.g().hideLoading();
    }
}
