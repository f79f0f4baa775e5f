package com.cyvira.cashierapp.screens.dialog;

import android.content.DialogInterface;

/**
 * Cancel button. It calls the dialog's dismiss() and never calls the result listener.
 */
final class PhoneErrorCancelListener implements DialogInterface.OnClickListener {

    private final PhoneErrorDialog dialog;

    private PhoneErrorCancelListener(PhoneErrorDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(PhoneErrorDialog dialog) {
        return new PhoneErrorCancelListener(dialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
