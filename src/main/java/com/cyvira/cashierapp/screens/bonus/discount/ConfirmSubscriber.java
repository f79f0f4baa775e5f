/*
 * Receives the output of confirmDiscount's chain. A true item starts deleteDeclinedPurchases, and
 * each of its items emits code 3. Every error from either chain goes to handleError.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

class ConfirmSubscriber extends rx.Subscriber {

    final DiscountPresenterImpl presenter;

    ConfirmSubscriber(DiscountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object token) {
        // An item that is not a Boolean throws ClassCastException here.
        onConfirmed((Boolean) token);
    }

    public void onConfirmed(Boolean confirmed) {
        if (confirmed) {
            presenter.billingApi.deleteDeclinedPurchases()
                    .observeOn(presenter.scheduler)
                    .subscribe(ShowCheckResultAction.create(this), this::onError);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
