/*
 * Error callback of cancelDiscount's chain. It casts the throwable and passes it to
 * handleCheckoutError, so a failure in any step maps to code 6, 7 or 8 while a view is attached.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

final class HandleErrorAction implements rx.functions.Action1 {

    private final DiscountPresenterImpl presenter;

    private HandleErrorAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(DiscountPresenterImpl presenter) {
        return new HandleErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleCheckoutError((Throwable) throwable);
    }
}
