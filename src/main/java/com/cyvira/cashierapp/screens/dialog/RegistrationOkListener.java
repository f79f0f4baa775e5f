/*
 * OK-button handler for RegistrationWarningDialog: it tells the result listener true if one is
 * set. Cancelling sends no false, so the listener is only ever called on OK.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.content.DialogInterface;

final class RegistrationOkListener implements DialogInterface.OnClickListener {

    private final RegistrationWarningDialog dialog;

    private RegistrationOkListener(RegistrationWarningDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(RegistrationWarningDialog dialog) {
        return new RegistrationOkListener(dialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(dialog.resultListener != null) {
            dialog.resultListener.onResult(true);
        }
    }
}
