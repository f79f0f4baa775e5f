/*
 * Negative-button handler for RegistrationWarningDialog that does nothing itself; the platform
 * closes the dialog after the click.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.content.DialogInterface;

final class RegistrationCancelListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    private static final RegistrationCancelListener INSTANCE = new RegistrationCancelListener();
    private RegistrationCancelListener() {}

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancelling only closes the dialog
    }
}
