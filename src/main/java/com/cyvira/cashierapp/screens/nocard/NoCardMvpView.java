/*
 * View callbacks that the no-card presenter drives: price and mode display, three navigation
 * targets and a store error, plus loading from LoadingView.
 */
package com.cyvira.cashierapp.screens.nocard;

import com.cyvira.cashierapp.common.LoadingView;

public interface NoCardMvpView extends LoadingView {

    void showPrice(double cost);

    void setTestMode(boolean isTrainingMode);

    void navigateToCalc();

    void navigateToLastSplash();

    void navigateToSplash();

    void showStoreError();
}
