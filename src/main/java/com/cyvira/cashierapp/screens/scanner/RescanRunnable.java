/*
 * Runnable posted after a delay to resume the scanner's camera preview, registering the same
 * ScannerView as the result handler for the next scan.
 */
package com.cyvira.cashierapp.screens.scanner;

final class RescanRunnable implements Runnable {

    private final ScannerView view;

    private RescanRunnable(ScannerView view) {
        this.view = view;
    }

    public static Runnable create(ScannerView view) {
        return new RescanRunnable(view);
    }

    @Override
    public void run() {
        view.barcodeScanner.resumeCameraPreview(view);
    }

}
