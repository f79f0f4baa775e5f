/*
 * View contract through which the options presenter pushes the sale total and the bonus amounts it
 * computed.
 */
package com.cyvira.cashierapp.screens.bonus.options;

public interface OptionMvpView extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showAmounts(double totalSum, int accrualPercent, int accrualAmount, int paymentPercent, int paymentAmount);
}
