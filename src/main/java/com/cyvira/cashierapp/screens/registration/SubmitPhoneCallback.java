/*
 * Listener for the phone error dialog: any answer goes to onPhoneErrorConfirmed, which resends the
 * number now in the field and clears its error background.
 */
package com.cyvira.cashierapp.screens.registration;

import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;

final class SubmitPhoneCallback implements BaseDialogFragment.ResultListener {
    private final RegistrationView view;

    private SubmitPhoneCallback(RegistrationView view) {
        this.view = view;
    }

    public static BaseDialogFragment.ResultListener create(RegistrationView view) {
        return new SubmitPhoneCallback(view);
    }

    @Override
    public void onResult(boolean positive) {
        RegistrationView.onPhoneErrorConfirmed(view, positive);
    }
}
