/*
 * Dialog result listener for the registration warning: it holds the activity and the phone read
 * when the button was pressed, and on any answer passes both to onWarningConfirmed, which sends
 * that phone to the presenter.
 */
package com.cyvira.cashierapp.screens.registration;

import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;

final class SendCodeCallback implements BaseDialogFragment.ResultListener {
    private final RegistrationView view;

    private final String phone;

    private SendCodeCallback(RegistrationView view, String phone) {
        this.view = view;
        this.phone = phone;
    }

    public static BaseDialogFragment.ResultListener create(
            RegistrationView view, String phone) {
        return new SendCodeCallback(
                view,
                phone
        );
    }

    @Override
    public void onResult(boolean positive) {
        RegistrationView.onWarningConfirmed(view, phone, positive);
    }
}
