/*
 * Asks the user to confirm a phone number. The number travels in the fragment arguments, is read
 * back in onCreate and formatted into the warning message, and only OK reaches the result
 * listener.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.app.Dialog;
import android.os.Bundle;
import com.cyvira.cashierapp.R;

public class RegistrationWarningDialog extends BaseDialogFragment {

    private String phoneNumber;

    public static void show(android.support.v7.app.AppCompatActivity main, String phoneNumber, ResultListener listener) {

        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        RegistrationWarningDialog dialog = new RegistrationWarningDialog();
        dialog.setResultListener(listener);
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so phoneNumber is set by the time the message is
        // built, including after the fragment is recreated from its saved arguments.
        phoneNumber = getArguments().getString("phone_number");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String msg = getString(R.string.registration_warning_msg, phoneNumber);
        return createBuilder()
                .setMessage(msg)
                .setPositiveButton(R.string.ok_button, RegistrationOkListener.create(this))
                .setNegativeButton(R.string.cancel_button, RegistrationCancelListener.create())
                .create();
    }
}
