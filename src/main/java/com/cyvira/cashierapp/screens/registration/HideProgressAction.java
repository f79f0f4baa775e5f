/*
 * Action0 that hides the presenter's loading indicator after the phone check chain ends, by
 * completion or by error, and does nothing when no view is attached.
 */
package com.cyvira.cashierapp.screens.registration;

import rx.functions.Action0;

final class HideProgressAction implements Action0 {
    private final RegistrationPresenterImpl presenter;

    private HideProgressAction(RegistrationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(
            RegistrationPresenterImpl presenter) {
        return new HideProgressAction(
                presenter
        );
    }

    @Override
    public void call() {
        if (presenter.getView() != null) presenter.getView().hideLoading();
    }
}
