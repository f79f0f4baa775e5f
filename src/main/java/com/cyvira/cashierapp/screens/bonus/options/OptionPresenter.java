/*
 * Presenter contract for the options screen: recompute the shown amounts, or ask the parent screen
 * to open accrual or payment.
 */
package com.cyvira.cashierapp.screens.bonus.options;

public interface OptionPresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<OptionMvpView> {
    void refresh();
    void openAccrual();
    void openPayment();
}
