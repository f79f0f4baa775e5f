/*
 * RxJava Action0 used as the unsubscribe hook of the scan pipeline; it hides the loading indicator
 * and skips the call when the presenter's view has detached.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {

    private final ScannerPresenterImpl presenter;

    private HideLoadingAction(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ScannerPresenterImpl presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
        if (presenter.getView() != null) presenter.getView().hideLoading();
    }
}
