/*
 * Adapts the presenter's error handling to an RxJava onError callback: call() casts the received
 * object to Throwable and passes it to handleError.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private final ScannerPresenterImpl presenter;

    private ErrorAction(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ScannerPresenterImpl presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleError((Throwable) throwable);
    }
}
