package com.cyvira.cashierapp.screens.smscode;

final class HideLoadingAction implements rx.functions.Action0 {

    private final SmsCodePresenterImpl presenter;

    private HideLoadingAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(SmsCodePresenterImpl presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
        // There is no null check on g() here, the same as in ShowLoadingAction.
        presenter.getView().hideLoading();
    }
}
