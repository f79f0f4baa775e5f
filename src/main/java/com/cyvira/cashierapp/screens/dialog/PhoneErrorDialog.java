/*
 * Shows the phone error message with Repeat and Cancel buttons. Repeat reports true to the result
 * listener, while Cancel and the back button only dismiss. Because this class sets neither a
 * dismiss listener nor a button listener, the caller hears nothing in those cases.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.app.Dialog;
import android.os.Bundle;
import com.cyvira.cashierapp.R;

public class PhoneErrorDialog extends BaseDialogFragment {

    public static void show(android.support.v7.app.AppCompatActivity main, ResultListener listener) {

        PhoneErrorDialog dialog = new PhoneErrorDialog();
        dialog.setResultListener(listener);
        dialog.show(main.getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createBuilder()
                .setMessage(R.string.phone_error_msg)
                .setPositiveButton(R.string.repeat_button, PhoneErrorRepeatListener.create(this))
                .setNegativeButton(R.string.cancel_button, PhoneErrorCancelListener.create(this))
                .create();
    }
}
