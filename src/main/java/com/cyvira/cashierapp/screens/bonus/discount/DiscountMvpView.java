package com.cyvira.cashierapp.screens.bonus.discount;

public interface DiscountMvpView extends com.a.a.a.e_2 {

    /**
     * discountRate reaches the screen as the argument of a format string.
     */
    void showPrices(double oldValue, double newValue, int discountRate);
}
