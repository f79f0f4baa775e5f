package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores its input and returns dataSource.cancel() for the presenter's product id.
 */
final class CancelCheckFunc implements rx.c.e_2 {

    private final DiscountPresenterImpl presenter;

    private CancelCheckFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.e_2 create(DiscountPresenterImpl presenter) {
        return new CancelCheckFunc(presenter);
    }

    @Override
    public Object a(Object started) {
        return presenter.dataSource.cancel(presenter.params.getId());
    }
}
