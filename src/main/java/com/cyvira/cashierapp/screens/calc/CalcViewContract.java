/*
 * Declares the Mosby presenter operations bound to CalcStateView: clearing the display, digit
 * input, results, errors, loading, input reset and backspace.
 */
package com.cyvira.cashierapp.screens.calc;

public interface CalcViewContract extends com.hannesdorfmann.mosby.mvp.MvpPresenter<CalcStateView> {

    void clearDisplay();

    void appendDigit(Character digit);

    void showResult();

    void setButtonsEnabled(boolean enabled);

    void showError();

    void setLoading(boolean loading);

    void resetInput();

    void onBackspace();
}
