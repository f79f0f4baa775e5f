/*
 * Actions the discount screen triggers: load the prices, confirm the discount, or cancel it.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

public interface DiscountPresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<DiscountMvpView> {

    void loadPrices();

    void confirmDiscount();

    void cancelDiscount();
}
