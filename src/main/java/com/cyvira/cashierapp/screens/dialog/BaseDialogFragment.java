/*
 * Base for the app's alert dialogs: it holds three optional listeners that subclasses and their
 * package-level click listeners call, builds a themed AlertDialog.Builder, and reports every
 * dismissal to the dismiss and button listeners before the platform handles it.
 */
package com.cyvira.cashierapp.screens.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Listeners are plain fields set in code, not fragment arguments, so any of them may be null,
     * and every caller checks before calling.
     */
    protected ResultListener resultListener;
    protected DismissListener dismissListener;
    protected ButtonListener buttonListener;
    protected String tag = getClass().getName();

    protected void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    protected void setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    protected void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * MessageDialog shows itself with the decimal string of its message id as the tag, so this
     * finds a dialog already added for the same message.
     */
    public static boolean hasFragment(FragmentManager fm, int resId) {
        return fm.findFragmentByTag(Integer.toString(resId)) != null;
    }

    protected AlertDialog.Builder createBuilder() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert) :
            new AlertDialog.Builder(getActivity());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dismissListener != null) {
            dismissListener.onDismiss2();
        }
        if(buttonListener != null) {
            buttonListener.onDismissed();
        }
        super.onDismiss(dialog);
    }

    public interface ResultListener {
        void onResult(boolean ok);
    }
    public interface ButtonListener {
        void onPositiveClick();
        void onDismissed();
    }
    public interface DismissListener {
        void onDismiss2();
    }
}
