package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;

/**
 * When a dialog is dismissed, asks the view to show the total hint. The view is held in a final
 * field for as long as this listener lives.
 */
final class CalcViewRefreshCallback implements BaseDialogFragment.DismissListener {

    private final CalcView view;

    private CalcViewRefreshCallback(CalcView view) {
        this.view = view;
    }

    public static BaseDialogFragment.DismissListener of(CalcView view) {
        return new CalcViewRefreshCallback(view);
    }

    @Override
    public void onDismiss2() {
        view.showTotalHint();
    }
}
