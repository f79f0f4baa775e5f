/*
 * Declares the payment screen's presenter actions: show the prices, and break the check.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

public interface PaymentPresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<PaymentMvpView> {
    void loadPrices();
    void breakCheck();
}
