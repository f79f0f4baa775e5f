/*
 * View contract for the scanner screen. The presenter uses it to request camera permission, signal
 * readiness to scan, report network, card or store errors, and move on to the splash, bonus or
 * no-card screen. The loading state comes from LoadingView.
 */
package com.cyvira.cashierapp.screens.scanner;

import com.cyvira.cashierapp.common.LoadingView;

/**
 * Callbacks the presenter uses to drive the scanner screen.
 */
public interface ScannerMvpView extends LoadingView {
    void setTitle(boolean testMode);

    void requestCameraPermission();

    void showScanReady();

    void showScanCardDialog();

    void showNetworkError();

    void showCardError();

    void showStoreNotEnabledError();

    void navigateToSplash();

    void navigateToBonus();

    void navigateToNoCard();
}
