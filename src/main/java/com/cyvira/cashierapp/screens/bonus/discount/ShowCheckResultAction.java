/*
 * onNext handler for deleteDeclinedPurchases in ConfirmSubscriber. It ignores the item and calls
 * showCheckResult through the subscriber's presenter, emitting code 3 once per item.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class ShowCheckResultAction implements rx.functions.Action1 {

    private final ConfirmSubscriber listener;

    private ShowCheckResultAction(ConfirmSubscriber listener) {
        this.listener = listener;
    }

    public static rx.functions.Action1 create(ConfirmSubscriber listener) {
        return new ShowCheckResultAction(listener);
    }

    @Override
    public void call(Object data) {
        listener.presenter.showCheckResult();
    }
}
