/*
 * Positive-button handler for MessageDialog: on click it reports true to the dialog's result
 * listener and then calls the button listener's onPositiveClick, skipping any listener that is
 * null.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.content.DialogInterface;

final class MessageClickListener implements DialogInterface.OnClickListener {

    private final MessageDialog dialog;

    private MessageClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(MessageDialog dialog) {
        return new MessageClickListener(dialog);
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(dialog.resultListener != null) {
            dialog.resultListener.onResult(true);
        }
        if(dialog.buttonListener != null) {
            dialog.buttonListener.onPositiveClick();
        }
    }
}
