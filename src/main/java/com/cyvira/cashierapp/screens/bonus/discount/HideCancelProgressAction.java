package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Emits code 5 for the cancel chain, matching ShowCancelProgressAction.
 */
final class HideCancelProgressAction implements rx.c.a_2 {

    private final DiscountPresenterImpl presenter;

    private HideCancelProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.a_2 create(DiscountPresenterImpl presenter) {
        return new HideCancelProgressAction(presenter);
    }

    @Override
    public void a() {
        presenter.hideProgress();
    }
}
