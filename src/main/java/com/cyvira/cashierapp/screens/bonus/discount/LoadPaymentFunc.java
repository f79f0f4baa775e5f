/*
 * Last flatMap of cancelDiscount: it discards the cashier cancel result and switches to
 * deleteFinishedPurchases, whose items reach ShowCheckoutResultAction and emit code 6.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class LoadPaymentFunc implements rx.functions.Func1 {

    private final DiscountPresenterImpl presenter;

    private LoadPaymentFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(DiscountPresenterImpl presenter) {
        return new LoadPaymentFunc(presenter);
    }

    @Override
    public Object call(Object success) {
        return presenter.billingApi.deleteFinishedPurchases();
    }
}
