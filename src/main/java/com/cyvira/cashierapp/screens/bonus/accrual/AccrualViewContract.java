/*
 * Callback the accrual presenter uses to show the check total and the bonuses to accrue.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

public interface AccrualViewContract extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showAccruedBonuses(double total, int bonuses);
}
