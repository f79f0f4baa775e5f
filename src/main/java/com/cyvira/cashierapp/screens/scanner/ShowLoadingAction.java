/*
 * Subscribe hook of the scan pipeline: shows the loading indicator on the presenter's view as soon
 * as onBarcodeScanned subscribes the chain.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {

    private final ScannerPresenterImpl presenter;

    private ShowLoadingAction(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ScannerPresenterImpl presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.getView().showLoading();
    }
}
