package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Member injector for PaymentPresenterImpl. It fills session, loading state, repository and cart
 * from providers.
 */
public final class PaymentPresenter_Factory implements a.a_2<PaymentPresenterImpl> {
    private final javax.a.a_2<Card> sessionProvider;
    private final javax.a.a_2<ValueHolder<Integer>> loadingStateProvider;
    private final javax.a.a_2<CashierService> paymentRepositoryProvider;
    private final javax.a.a_2<Product> cartProvider;

    public PaymentPresenter_Factory(javax.a.a_2<Card> sessionProvider, javax.a.a_2<ValueHolder<Integer>> loadingStateProvider,
            javax.a.a_2<CashierService> paymentRepositoryProvider, javax.a.a_2<Product> cartProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is stored and
        // fails later, at injection.
        assert sessionProvider != null;
        assert loadingStateProvider != null;
        assert paymentRepositoryProvider != null;
        assert cartProvider != null;
        this.sessionProvider = sessionProvider;
        this.loadingStateProvider = loadingStateProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.cartProvider = cartProvider;
    }

    public static a.a_2<PaymentPresenterImpl> create(javax.a.a_2<Card> sessionProvider, javax.a.a_2<ValueHolder<Integer>> loadingStateProvider,
            javax.a.a_2<CashierService> paymentRepositoryProvider, javax.a.a_2<Product> cartProvider) {
        return new PaymentPresenter_Factory(sessionProvider, loadingStateProvider, paymentRepositoryProvider, cartProvider);
    }

    @Override
    public void a(PaymentPresenterImpl instance) {
        // A null instance is rejected before any provider is queried.
        if (instance ==  null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Argument order must match injectDependencies(Card, ValueHolder, CashierService,
        // Product). Every provider is queried on each injection.
        instance.injectDependencies(sessionProvider.b(), loadingStateProvider.b(), paymentRepositoryProvider.b(), cartProvider.b());

    }
}
