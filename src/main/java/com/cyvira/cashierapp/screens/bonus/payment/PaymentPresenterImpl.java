/*
 * Works out the original and discounted price of one product using a bonus card and hands both to
 * the attached view. It also runs the break-check sequence, which reports progress codes through a
 * shared relay around a cashier service call. All four collaborators are null until
 * injectDependencies runs, so it must be called before loadPrices or breakCheck.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Subscriber;

public class PaymentPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<PaymentMvpView> implements PaymentPresenter {
    private BonusCard bonusCard;

    private ValueHolder<Integer> relay;

    private Product product;

    private CashierService cashierService;

    public PaymentPresenterImpl(BonusComponent component) {
        component.injectPaymentPresenter(this);
    }

    @Override
    public void loadPrices() {
        // When getView() returns null the prices are not computed and not kept for later.
        if (getView() != null) {
            final double oldPriceValue = product.getPrice();
            // The discount is whatever the card reports for the full price: a price of 200 with a
            // bonus payment of 50 gives a new price of 150.
            final double newPriceValue = oldPriceValue - bonusCard.calculateBonusPayment(oldPriceValue);
            // The bonus count passed is always 100, whatever the product holds.
            getView().showPrices(oldPriceValue, newPriceValue, 100);
        }
    }

    public void injectDependencies(Card card, ValueHolder<Integer> relay, CashierService cashierService, Product product) {
        // The cast throws ClassCastException if the card passed in is not a BonusCard.
        this.bonusCard = (BonusCard) card;
        this.relay = relay;
        this.product = product;
        this.cashierService = cashierService;
    }

    public void breakCheck() {
        // Code 4 is emitted synchronously, before the service call starts.
        relay.emit(4);

        // Results are delivered on the Android main thread, so every relay emission from the
        // subscriber happens there.
        cashierService
            .emptyAfterDelay()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                    // On success the relay receives 5 and then 3, in that order.
                    relay.emit(5);
                    relay.emit(3);
                }

                @Override
                public void onNext(Void v) {
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only 5 is emitted, so 3 is never sent.
                    relay.emit(5);
                }
            });
    }
}
