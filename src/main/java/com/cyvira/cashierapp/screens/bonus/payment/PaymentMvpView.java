/*
 * Declares the view callback that receives the original price, the discounted price and a bonus
 * count.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

public interface PaymentMvpView extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showPrices(double oldPriceValue, double newPriceValue, int totalBonuses);
}
