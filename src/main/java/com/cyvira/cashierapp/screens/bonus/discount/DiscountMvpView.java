/*
 * Screen contract through which the presenter shows both prices and the discount rate.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

public interface DiscountMvpView extends com.hannesdorfmann.mosby.mvp.MvpView {

    void showPrices(double oldValue, double newValue, int discountRate);
}
