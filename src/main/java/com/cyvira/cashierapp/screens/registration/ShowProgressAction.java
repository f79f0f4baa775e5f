/*
 * Action0 run when the phone check chain is subscribed, telling the presenter's attached view to
 * show its loading indicator.
 */
package com.cyvira.cashierapp.screens.registration;

import rx.functions.Action0;

final class ShowProgressAction implements Action0 {
    private final RegistrationPresenterImpl presenter;

    private ShowProgressAction(RegistrationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(
            RegistrationPresenterImpl presenter) {
        return new ShowProgressAction(
                presenter
        );
    }

    @Override
    public void call() {
        presenter.getView().showLoading();
    }
}
