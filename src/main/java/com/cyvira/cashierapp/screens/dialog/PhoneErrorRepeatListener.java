/*
 * Repeat-button handler for PhoneErrorDialog: it reports true to the dialog's result listener when
 * one is set, and the platform then dismisses the dialog after the click.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.content.DialogInterface;

final class PhoneErrorRepeatListener implements DialogInterface.OnClickListener {

    private final PhoneErrorDialog dialog;

    private PhoneErrorRepeatListener(PhoneErrorDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(PhoneErrorDialog dialog) {
        return new PhoneErrorRepeatListener(dialog);
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(dialog.resultListener != null) {
            dialog.resultListener.onResult(true);
        }
    }
}
