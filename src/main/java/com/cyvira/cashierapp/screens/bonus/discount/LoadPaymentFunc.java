package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores the cancel result and returns repository.loadPayment() as the next step of the cancel
 * chain.
 */
final class LoadPaymentFunc implements rx.c.e_2 {

    private final DiscountPresenterImpl presenter;

    private LoadPaymentFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.e_2 create(DiscountPresenterImpl presenter) {
        return new LoadPaymentFunc(presenter);
    }

    @Override
    public Object a(Object success) {
        return presenter.repository.loadPayment();
    }
}
