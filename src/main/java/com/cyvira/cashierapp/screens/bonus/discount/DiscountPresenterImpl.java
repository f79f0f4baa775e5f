/*
 * Drives the discount screen through two RxJava chains built from the small Func and Action
 * classes of this package, which read this presenter's package-private fields when they run. init
 * must have filled those fields first, and the constructor passes the instance to the component's
 * injectDiscountPresenter for that. Confirming chains cancelPurchase, cashierService.done and
 * ConfirmSubscriber. Cancelling chains markPurchaseFinished, cashierService.cancel and
 * deleteFinishedPurchases. Both chains wrap their work in progress codes 4 and 5 and deliver
 * results on scheduler.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.model.card.DiscountCard;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Scheduler;

/**
 * Presenter for the discount screen. It shows prices, confirms or cancels the discount, and
 * reports every outcome as an integer code on relay.
 */
public class DiscountPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<DiscountMvpView> implements
        DiscountPresenter {

    /**
     * Package-private so the helper classes can read them; they are set only in init.
     */
    BillingApi billingApi;

    // Receives the integer result codes of this screen.
    ValueHolder<Integer> relay;

    Product product;

    CashierService cashierService;

    Scheduler scheduler;

    /**
     * A null card, including one passed as null to init, makes loadPrices show nothing.
     */
    private DiscountCard discountCard;

    private boolean isEnabled;

    public DiscountPresenterImpl(BonusComponent component) {
        component.injectDiscountPresenter(this);
    }

    @Override
    public void loadPrices() {
        // With no attached view or no discount card the call returns silently, so it can simply be
        // repeated later, as onResume does.
        if (getView() != null && discountCard != null) {
            getView().showPrices(product.getPrice(),
                    product.getDiscountRate(),
                    discountCard.getDiscount());
        }
    }

    /**
     * Error mapping for the confirm path. Codes -3 and 8 are network errors, and 13 and 16 are
     * transaction errors. Anything else, including a throwable that is not a JSONRPC2Error, is a
     * generic error.
     */
    void handleError(Throwable error) {
        // A detached view means the error is dropped and no code reaches relay.
        if (getView() != null) {
            if (!(error instanceof com.thetransactioncompany.jsonrpc2.JSONRPC2Error)) {
                showError();
                return;
            }

            com.thetransactioncompany.jsonrpc2.JSONRPC2Error apiError = (com.thetransactioncompany.jsonrpc2.JSONRPC2Error) error;
            // Example: code 8 maps to showNetworkError and emits 7, code 16 emits 8, and code 5
            // falls to default and emits 3.
            switch (apiError.getCode()) {
                case -3:
                case 8:
                    showNetworkError();
                    break;

                case 13:
                case 16:
                    showTransactionError();
                    break;

                default:
                    showError();
            }
        }
    }

    private void showError() {
        // Emits the same code 3 as showCheckResult, then starts convertTestPurchases without
        // keeping its subscription.
        relay.emit(3);
        billingApi.convertTestPurchases().subscribe();
    }

    private void showTransactionError() {
        relay.emit(8);
    }

    private void showNetworkError() {
        relay.emit(7);
    }

    void showProgress() {
        relay.emit(4);
    }

    void hideProgress() {
        relay.emit(5);
    }

    void showCheckResult() {
        relay.emit(3);
    }

    /**
     * Same mapping as handleError but for the cancel chain, whose generic case emits 6 instead of
     * 3; a plain IOException, for example, gives 6.
     */
    void handleCheckoutError(Throwable error) {
        if (getView() != null) {
            if (!(error instanceof com.thetransactioncompany.jsonrpc2.JSONRPC2Error)) {
                showCheckoutError();
                return;
            }

            com.thetransactioncompany.jsonrpc2.JSONRPC2Error apiError = (com.thetransactioncompany.jsonrpc2.JSONRPC2Error) error;
            switch (apiError.getCode()) {
                case -3:
                case 8:
                    showNetworkError();
                    break;

                case 13:
                case 16:
                    showTransactionError();
                    break;

                default:
                    showCheckoutError();
            }
        }
    }

    private void showCheckoutError() {
        relay.emit(6);
        billingApi.convertTestPurchases().subscribe();
    }

    void showCheckoutResult() {
        relay.emit(6);
    }

    @Override
    public void confirmDiscount() {
        if (getView() != null) {
            // Errors from cancelPurchase or done reach ConfirmSubscriber.onError. Code 4 goes out
            // when the chain is subscribed, and code 5 goes out after the chain ends either way.
            // The deleteDeclinedPurchases call that ConfirmSubscriber starts falls outside that
            // span, so 5 can come before its code 3.
            billingApi.cancelPurchase(product.getId())
                    .flatMap(ApplyDiscountFunc.create(this))
                    .observeOn(scheduler)
                    .doOnSubscribe(ShowConfirmProgressAction.create(this))
                    .doAfterTerminate(HideConfirmProgressAction.create(this))
                    .subscribe(new ConfirmSubscriber(this));
        }
    }

    @Override
    public void cancelDiscount() {
        if (getView() != null) {
            // An error from any of the three steps reaches handleCheckoutError through
            // HandleErrorAction. Each item from deleteFinishedPurchases emits 6, and completion
            // does nothing.
            billingApi.markPurchaseFinished()
                    .flatMap(CancelCheckFunc.create(this))
                    .flatMap(LoadPaymentFunc.create(this))
                    .observeOn(scheduler)
                    .doOnSubscribe(ShowCancelProgressAction.create(this))
                    .doAfterTerminate(HideCancelProgressAction.create(this))
                    .subscribe(ShowCheckoutResultAction.create(this), HandleErrorAction.create(this),
                            NoopAction.getInstance());
        }
    }

    public void init(BillingApi billingApi,
            Card card,
            ValueHolder<Integer> relay,
            CashierService cashierService,
            Product product,
            AccountStore accountStore,
            Scheduler scheduler) {
        this.billingApi = billingApi;
        // Throws ClassCastException when the card is some other Card subtype; null passes the
        // cast.
        this.discountCard = (DiscountCard) card;
        this.relay = relay;
        this.product = product;
        this.cashierService = cashierService;
        this.isEnabled = accountStore.getState() == 1;
        this.scheduler = scheduler;
    }
}
