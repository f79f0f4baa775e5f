package com.cyvira.cashierapp.screens.calc;

/**
 * View side of the calc screen; both amount checks take the raw amount text.
 */
public interface CalcStateView extends com.a.a.a.e_2 {
    void showMessage(String message, String summaryLabel);

    boolean isValidAmount(String amount);

    boolean isNumeric(String amount);

    void setEnabled(boolean enabled);

    void showKeypad();

    void hideKeypad();
}
