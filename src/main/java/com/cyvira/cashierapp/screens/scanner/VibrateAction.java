/*
 * Subscribe hook of the scan pipeline that triggers the presenter's short vibration when a scanned
 * barcode starts the purchase chain.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action0;

final class VibrateAction implements Action0 {

    private final ScannerPresenterImpl presenter;

    private VibrateAction(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ScannerPresenterImpl presenter) {
        return new VibrateAction(presenter);
    }

    @Override
    public void call() {
        presenter.vibrate();
    }
}
