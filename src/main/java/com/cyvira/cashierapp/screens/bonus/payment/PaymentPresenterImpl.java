package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Subscriber;

public class PaymentPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<PaymentMvpView> implements PaymentPresenter {
    private BonusCard discountCalculator;

    private ValueHolder<Integer> loadingState;

    private Product cart;

    private CashierService paymentRepository;

    public PaymentPresenterImpl(BonusComponent component) {
        component.injectPaymentPresenter(this);
    }

    @Override
    public void loadPrices() {
        // When g() returns null the prices are not computed and not kept for later.
        if (getView() != null) {
            final double oldPriceValue = cart.getPrice();
            // New price is the old price minus the bonus payment computed on it. For example,
            // 500.0 with a 120.0 bonus payment shows 380.0.
            final double newPriceValue = oldPriceValue - discountCalculator.calculateBonusPayment(oldPriceValue);
            // The bonus count passed is always 100, whatever the cart holds.
            getView().showPrices(oldPriceValue, newPriceValue, 100);
        }
    }

    public void injectDependencies(Card session, ValueHolder<Integer> loadingState, CashierService repository, Product cart) {
        // Throws ClassCastException if the injected Card is not a BonusCard.
        this.discountCalculator = (BonusCard) session;
        this.loadingState = loadingState;
        this.cart = cart;
        this.paymentRepository = repository;
    }

    public void breakCheck() {
        // Emits 4 before the request. Completion emits 5 and then 3; an error emits only 5.
        loadingState.emit(4);

        paymentRepository
            .emptyAfterDelay()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                    loadingState.emit(5);
                    loadingState.emit(3);
                }

                @Override
                public void onNext(Void v) {
                }

                @Override
                public void onError(Throwable e) {
                    loadingState.emit(5);
                }
            });
    }
}
