package com.cyvira.cashierapp.screens.bonus.card;

/**
 * CardDataView calls loadCard from onResume(); card types other than 1 and 2 show nothing.
 */
public interface CardPresenterContract extends com.hannesdorfmann.mosby.mvp.MvpPresenter<CardViewContract> {
    /**
     * Load bonus card or discount card data.
     */
    void loadCard();
}
