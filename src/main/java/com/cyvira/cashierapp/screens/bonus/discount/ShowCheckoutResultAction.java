/*
 * onNext handler for cancelDiscount's chain. For each item from deleteFinishedPurchases it ignores
 * the value and calls showCheckoutResult, emitting code 6 on the presenter's scheduler.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class ShowCheckoutResultAction implements rx.functions.Action1 {

    private final DiscountPresenterImpl presenter;

    private ShowCheckoutResultAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(DiscountPresenterImpl presenter) {
        return new ShowCheckoutResultAction(presenter);
    }

    @Override
    public void call(Object data) {
        presenter.showCheckoutResult();
    }
}
