package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores the loaded data and emits code 6 through showCheckoutResult().
 */
final class ShowCheckoutResultAction implements rx.c.b_2 {

    private final DiscountPresenterImpl presenter;

    private ShowCheckoutResultAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.b_2 create(DiscountPresenterImpl presenter) {
        return new ShowCheckoutResultAction(presenter);
    }

    @Override
    public void a(Object data) {
        presenter.showCheckoutResult();
    }
}
