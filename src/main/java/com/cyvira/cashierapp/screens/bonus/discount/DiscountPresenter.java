package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Actions the discount screen calls on its presenter.
 */
public interface DiscountPresenter extends com.a.a.a.d_2<DiscountMvpView> {

    void loadPrices();

    void confirmDiscount();

    void cancelDiscount();
}
