/*
 * Shows a one-button message dialog built from string resource ids, with at most one added per
 * message id, optional listeners, and a window gravity carried in the fragment arguments.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class MessageDialog extends BaseDialogFragment {
    private static final String TAG = MessageDialog.class.getName();

    public static void show(android.support.v7.app.AppCompatActivity main, int strId, int buttonId) {
        // Defaults: a centred window and no listeners.
        MessageDialog.show(main, strId, buttonId, Gravity.CENTER, null, null);
    }

    public static void show(android.support.v7.app.AppCompatActivity main, int strId, int buttonId, int gravity,
                            ResultListener resultListener, DismissListener dismissListener) {
        FragmentManager fm = main.getSupportFragmentManager();
        // Skipped when a fragment tagged with this message id is already in the manager, so a
        // repeated call for the same message adds nothing.
        if(!hasFragment(fm, strId)) {
            Bundle args = new Bundle();
            args.putInt("res_id", strId);
            args.putInt("but_id", buttonId);
            args.putInt("gravity", gravity);
            MessageDialog dialog = new MessageDialog();
            dialog.setResultListener(resultListener);
            dialog.setDismissListener(dismissListener);
            dialog.setArguments(args);
            dialog.show(fm, Integer.toString(strId));
        }
    }

    /**
     * Same as above, but with a ButtonListener, which hears both the positive click and the
     * dismissal.
     */
    public static void show(android.support.v7.app.AppCompatActivity main, int strId, int buttonId, int gravity,
                            ButtonListener buttonListener) {
        FragmentManager fm = main.getSupportFragmentManager();
        if(!hasFragment(fm, strId)) {
            Bundle args = new Bundle();
            args.putInt("res_id", strId);
            args.putInt("but_id", buttonId);
            args.putInt("gravity", gravity);
            MessageDialog dialog = new MessageDialog();
            dialog.setButtonListener(buttonListener);
            dialog.setArguments(args);
            dialog.show(fm, Integer.toString(strId));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The ids and gravity come from the arguments rather than fields, so they are available
        // again when the fragment is recreated.
        Bundle args = getArguments();
        int strId = args.getInt("res_id");
        int buttonId = args.getInt("but_id");
        int gravity = args.getInt("gravity");
        Dialog dialog = createBuilder()
            .setMessage(getString(strId))
            .setPositiveButton(buttonId, MessageClickListener.create(this))
            .create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = gravity;
        // For a gravity other than centre, y moves the window 100 pixels in from that edge; for
        // example, BOTTOM sits 100 pixels above the bottom. CENTER keeps the default offset.
        if(gravity != Gravity.CENTER) {
            wlp.y = 100;
        }
        window.setAttributes(wlp);
        return dialog;
    }
}
