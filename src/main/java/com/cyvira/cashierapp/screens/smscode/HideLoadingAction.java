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
        // The call may end after the view is gone, so unlike ShowLoadingAction this checks
        // getView().
        if (presenter.getView() != null) presenter.getView().hideLoading();
    }
}
