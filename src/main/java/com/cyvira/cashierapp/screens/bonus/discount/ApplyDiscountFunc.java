package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores the started value and returns dataSource.done() for the presenter's product id.
 */
final class ApplyDiscountFunc implements rx.c.e_2 {

    private final DiscountPresenterImpl presenter;

    private ApplyDiscountFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.e_2 create(DiscountPresenterImpl presenter) {
        return new ApplyDiscountFunc(presenter);
    }

    @Override
    public Object a(Object started) {
        return presenter.dataSource.done(presenter.params.getId());
    }
}
