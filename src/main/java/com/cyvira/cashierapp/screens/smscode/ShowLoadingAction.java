package com.cyvira.cashierapp.screens.smscode;

final class ShowLoadingAction implements rx.functions.Action0 {

    private final SmsCodePresenterImpl presenter;

    private ShowLoadingAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(SmsCodePresenterImpl presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        // There is no null check on getView() here; this relies on submitSmsCode having found one.
        presenter.getView().showLoading();
    }
}
