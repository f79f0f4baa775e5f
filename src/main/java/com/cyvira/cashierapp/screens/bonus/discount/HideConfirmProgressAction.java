/*
 * Hooked to confirmDiscount's chain with doAfterTerminate, so after completion or error it calls
 * hideProgress and code 5 reaches relay, closing the span that code 4 opened.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class HideConfirmProgressAction implements rx.functions.Action0 {

    private final DiscountPresenterImpl presenter;

    private HideConfirmProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(DiscountPresenterImpl presenter) {
        return new HideConfirmProgressAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
