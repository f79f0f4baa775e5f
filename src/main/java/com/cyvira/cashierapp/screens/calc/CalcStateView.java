/*
 * Declares the Mosby MVP view callbacks of a calculator screen: messages, amount checks, enabling
 * input, and showing or hiding the keypad.
 */
package com.cyvira.cashierapp.screens.calc;

public interface CalcStateView extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showMessage(String message, String summaryLabel);

    boolean isValidAmount(String amount);

    boolean isNumeric(String amount);

    void setEnabled(boolean enabled);

    void showKeypad();

    void hideKeypad();
}
