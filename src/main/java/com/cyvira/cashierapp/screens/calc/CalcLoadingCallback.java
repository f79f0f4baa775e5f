/*
 * Adapts BaseDialogFragment.ResultListener to a CalcView: each onResult passes the dialog's
 * boolean, together with the view, to the static CalcView.handleDialogResult.
 */
package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;

final class CalcLoadingCallback implements BaseDialogFragment.ResultListener {

    private final CalcView view;

    private CalcLoadingCallback(CalcView view) {
        this.view = view;
    }

    public static BaseDialogFragment.ResultListener of(CalcView view) {
        return new CalcLoadingCallback(view);
    }

    @Override
    public void onResult(boolean loading) {
        CalcView.handleDialogResult(view, loading);
    }
}
