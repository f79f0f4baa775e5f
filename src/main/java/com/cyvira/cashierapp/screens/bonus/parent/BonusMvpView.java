/*
 * Mosby view contract for the bonus flow. The presenter drives the screen only through these
 * methods, moving between steps with the show methods and toggling progress with setLoading.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Callbacks the presenter uses to pick the bonus flow's screens and dialogs.
 */
public interface BonusMvpView extends MvpView {
    void setTitle(boolean accrualEnabled);

    void setLoading(boolean active);

    void showDiscountInfo();

    void showTotalInfo();

    void showBonusInfo();

    void showOptions();

    void showDiscount();

    void showPayment();

    void showAccrual();

    void showFinalView();

    void showCalc();

    void showSplash();

    void showStoreError();
}
