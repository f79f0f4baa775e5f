/*
 * Attached with doOnSubscribe in confirmDiscount. At subscription it calls showProgress, so code 4
 * goes out on relay before cancelPurchase has produced anything.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class ShowConfirmProgressAction implements rx.functions.Action0 {

    private final DiscountPresenterImpl presenter;

    private ShowConfirmProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(DiscountPresenterImpl presenter) {
        return new ShowConfirmProgressAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
