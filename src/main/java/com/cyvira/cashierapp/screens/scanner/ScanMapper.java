/*
 * First flatMap step of the scan pipeline: receives the sum emitted by billingApi.getLastSum and
 * starts a purchase through paymentService with the scanned barcode, that sum and the presenter's
 * test mode.
 */
package com.cyvira.cashierapp.screens.scanner;

import com.google.zxing.Result;

import rx.functions.Func1;

final class ScanMapper implements Func1 {

    private final ScannerPresenterImpl presenter;
    private final Result result;

    private ScanMapper(ScannerPresenterImpl presenter, Result result) {
        this.presenter = presenter;
        this.result = result;
    }

    public static Func1 create(ScannerPresenterImpl presenter, Result result) {
        return new ScanMapper(presenter, result);
    }

    @Override
    public Object call(Object sum) {
        // A ZXing Result's toString() gives its decoded text; the trailing false is passed
        // unchanged on every call.
        return presenter.paymentService.purchase(result.toString(), (Double) sum, presenter.testMode, false);
    }
}
