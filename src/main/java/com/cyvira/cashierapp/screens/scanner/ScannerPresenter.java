/*
 * Presenter contract for the scan screen: starting the scan, handling a decoded barcode, and
 * buying without a card.
 */
package com.cyvira.cashierapp.screens.scanner;

import com.google.zxing.Result;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ScannerPresenter extends MvpPresenter<ScannerMvpView> {
    void startScanning();

    void onBarcodeScanned(Result result);

    void buyWithoutCard();
}
