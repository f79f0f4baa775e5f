/*
 * Runs through doAfterTerminate once cancelDiscount's chain has completed or failed, and calls
 * hideProgress, which emits code 5 on relay in both cases.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class HideCancelProgressAction implements rx.functions.Action0 {

    private final DiscountPresenterImpl presenter;

    private HideCancelProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(DiscountPresenterImpl presenter) {
        return new HideCancelProgressAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
