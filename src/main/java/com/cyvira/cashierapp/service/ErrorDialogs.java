/*
 * Shows message dialogs with an OK button for SMS-code, network and card errors. Every method does
 * nothing when hasError is false, so callers can pass an error flag straight through without
 * checking it first.
 */
package com.cyvira.cashierapp.service;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;

public class ErrorDialogs {
    private final String className = getClass().getName();

    public void showSmsCodeError(AppCompatActivity activity, boolean hasError) {
        if (hasError)
            MessageDialog.show(activity, R.string.sms_code_error_msg, R.string.ok_button);
    }

    /**
     * Shows the same message as showNetworkError, but also passes Gravity.CENTER and the button
     * listener to MessageDialog.show.
     */
    public void showNetworkErrorWithListener(AppCompatActivity activity, boolean hasError, BaseDialogFragment.ButtonListener listener) {
        if (hasError)
            MessageDialog.show(activity, R.string.network_error_msg, R.string.ok_button, Gravity.CENTER, listener);
    }

    public void showNetworkError(AppCompatActivity activity, boolean hasError) {
        if (hasError)
            MessageDialog.show(activity, R.string.network_error_msg, R.string.ok_button);
    }

    /**
     * Passes Gravity.CENTER and the listener on, like the network variant, but with the card error
     * text.
     */
    public void showCardErrorWithListener(AppCompatActivity activity, boolean hasError, BaseDialogFragment.ButtonListener listener) {
        if (hasError)
            MessageDialog.show(activity, R.string.card_error, R.string.ok_button, Gravity.CENTER, listener);
    }
}
