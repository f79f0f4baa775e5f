/*
 * Middle step of cancelDiscount: flatMap replaces each item from markPurchaseFinished with the
 * observable of the cashier cancel call, whose items then go on to LoadPaymentFunc.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores its input and returns cashierService.cancel() for the presenter's product id.
 */
final class CancelCheckFunc implements rx.functions.Func1 {

    private final DiscountPresenterImpl presenter;

    private CancelCheckFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(DiscountPresenterImpl presenter) {
        return new CancelCheckFunc(presenter);
    }

    @Override
    public Object call(Object started) {
        return presenter.cashierService.cancel(presenter.product.getId());
    }
}
