package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores the data and emits code 3 through the listener's presenter.
 */
final class ShowCheckResultAction implements rx.c.b_2 {

    private final ConfirmSubscriber listener;

    private ShowCheckResultAction(ConfirmSubscriber listener) {
        this.listener = listener;
    }

    public static rx.c.b_2 create(ConfirmSubscriber listener) {
        return new ShowCheckResultAction(listener);
    }

    @Override
    public void a(Object data) {
        listener.presenter.showCheckResult();
    }
}
