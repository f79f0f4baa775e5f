package com.cyvira.cashierapp.screens.bonus.accrual;

/**
 * AccrualView calls loadBonuses from onResume() and accrue from the break_check click.
 */
public interface AccrualPresenterContract extends com.hannesdorfmann.mosby.mvp.MvpPresenter<AccrualViewContract> {
    /**
     * Show information about amount of accrued bonuses and total.
     */
    void loadBonuses();

    /**
     * Sends the accrual request and reports its progress through the loading state.
     */
    void accrue();
}
