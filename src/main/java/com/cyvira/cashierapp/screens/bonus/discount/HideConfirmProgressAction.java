package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Emits code 5 through the presenter whenever the confirm chain runs it.
 */
final class HideConfirmProgressAction implements rx.c.a_2 {

    private final DiscountPresenterImpl presenter;

    private HideConfirmProgressAction(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.c.a_2 create(DiscountPresenterImpl presenter) {
        return new HideConfirmProgressAction(presenter);
    }

    @Override
    public void a() {
        presenter.hideProgress();
    }
}
