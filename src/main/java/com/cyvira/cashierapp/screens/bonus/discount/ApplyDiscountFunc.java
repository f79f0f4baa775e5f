package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Ignores the started value and returns cashierService.done() for the presenter's product id.
 */
final class ApplyDiscountFunc implements rx.functions.Func1 {

    private final DiscountPresenterImpl presenter;

    private ApplyDiscountFunc(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(DiscountPresenterImpl presenter) {
        return new ApplyDiscountFunc(presenter);
    }

    @Override
    public Object call(Object started) {
        return presenter.cashierService.done(presenter.product.getId());
    }
}
