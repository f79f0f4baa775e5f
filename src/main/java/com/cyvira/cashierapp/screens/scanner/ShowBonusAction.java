/*
 * Completion callback of the scan pipeline: once the purchase is marked paid and the chain
 * completes, it asks the presenter to open the bonus screen.
 */
package com.cyvira.cashierapp.screens.scanner;

import rx.functions.Action0;

final class ShowBonusAction implements Action0 {

    private final ScannerPresenterImpl presenter;

    private ShowBonusAction(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ScannerPresenterImpl presenter) {
        return new ShowBonusAction(presenter);
    }

    @Override
    public void call() {
        presenter.showBonus();
    }
}
