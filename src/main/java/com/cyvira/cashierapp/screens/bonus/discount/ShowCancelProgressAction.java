/*
 * Hooked with doOnSubscribe in cancelDiscount, so when the chain is subscribed it calls
 * showProgress and emits code 4 before any upstream work starts.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class ShowCancelProgressAction implements rx.functions.Action0 {

    private final DiscountPresenterImpl presenter;

    private ShowCancelProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(DiscountPresenterImpl presenter) {
        return new ShowCancelProgressAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
