/*
 * Shared no-op onNext callback: the scan pipeline's emitted value is discarded, and completion is
 * handled by the separate completed callback.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action1;

final class IgnoreResultAction implements Action1 {

    private static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    private IgnoreResultAction() {

    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object success) {
        // Empty
    }
}
