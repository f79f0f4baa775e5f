package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Receives the confirm chain's result. Only a true value goes on to finishDiscount.
 */
class ConfirmSubscriber extends rx.k {

    final DiscountPresenterImpl presenter;

    ConfirmSubscriber(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void F_() {
    }

    @Override
    public void a_(Object token) {
        // The item must be a Boolean. A null throws NullPointerException when onConfirmed unboxes
        // it.
        onConfirmed((Boolean) token);
    }

    public void onConfirmed(Boolean confirmed) {
        if (confirmed) {
            presenter.repository.finishDiscount()
                    .a(presenter.scheduler)
                    .a(ShowCheckResultAction.create(this));
        }
    }

    @Override
    public void a(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
