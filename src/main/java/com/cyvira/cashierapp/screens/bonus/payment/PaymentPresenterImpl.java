package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.k;

public class PaymentPresenterImpl extends com.a.a.a.b_2<PaymentMvpView> implements PaymentPresenter {
    private BonusCard discountCalculator;

    private ValueHolder<Integer> loadingState;

    private Product cart;

    private CashierService paymentRepository;

    public PaymentPresenterImpl(BonusComponent component) {
        component.inject(this);
    }

    @Override
    public void loadPrices() {
        // When g() returns null the prices are not computed and not kept for later.
        if (g() != null) {
            final double oldPriceValue = cart.getPrice();
            // New price is the old price minus the bonus payment computed on it. For example,
            // 500.0 with a 120.0 bonus payment shows 380.0.
            final double newPriceValue = oldPriceValue - discountCalculator.calculateBonusPayment(oldPriceValue);
            // The bonus count passed is always 100, whatever the cart holds.
            g().showPrices(oldPriceValue, newPriceValue, 100);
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
            .a(rx.a.b.a_2.a())
            .b(new k<Void>() {
                @Override
                public void F_() {
                    loadingState.emit(5);
                    loadingState.emit(3);
                }

                @Override
                public void a_(Void v) {
                }

                @Override
                public void a(Throwable e) {
                    loadingState.emit(5);
                }
            });
    }
}
