package com.cyvira.cashierapp.screens.nocard;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.data.account.AccountStore;
import com.cyvira.cashierapp.data.billing.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.AppComponent;

import rx.h_2;

/**
 * Runs the no-card purchase: start, pay, mark done, finish, then show the last splash.
 */
public class NoCardPresenterImpl extends com.a.a.a.b_2<NoCardMvpView>
                                    implements NoCardPresenter {

    private final String TAG = getClass().getName();
    CashierService paymentService;
    AccountStore trainingState;
    BillingApi priceCatalog;
    Product paymentSession;
    private h_2 scheduler;


    public NoCardPresenterImpl(AppComponent appComponent) {
        appComponent.injectNoCardPresenter(this);
    }

    public void inject(CashierService paymentService, AccountStore trainingState,
                       BillingApi priceCatalog, h_2 scheduler) {
        this.paymentService = paymentService;
        this.trainingState = trainingState;
        this.priceCatalog = priceCatalog;
        this.scheduler = scheduler;
        // Product 1 is fetched once here; its price is used both for display and for payment.
        this.paymentSession = priceCatalog.getProduct(1);
    }

    final void handleError(Throwable error) {
        NoCardMvpView view = g();
        // Errors are dropped when no view is attached.
        if (view != null) {
            if (error instanceof com.b.a.a_2) {
                com.b.a.a_2 ex = (com.b.a.a_2) error;
                // Codes -3 and 8 return to splash, 13 and 16 show the store error, and any other
                // code is ignored.
                switch (ex.a()) {
                    case -3:
                    case 8:
                        view.navigateToSplash();
                        break;
                    case 13:
                    case 16:
                        view.showStoreError();
                        break;
                }
            } else if (error instanceof com.b.a.a.c_2) {
                // For this error type, the failed purchase is reported before moving on to the
                // last splash.
                this.priceCatalog
                        .reportFailedPurchase()
                        .a(scheduler)
                        .a(rv ->
                                showLastSplash());
            }
        }
    }

    final void showLastSplash() {
        NoCardMvpView view = g();
        if (view != null) {
            view.navigateToLastSplash();
        }
    }

    @Override
    public void onResume() {

        NoCardMvpView view = g();
        if (view != null) {
            view.setTestMode(trainingState.getMode() == 1);
            view.showPrice(this.paymentSession.getPrice());
        }
    }

    @Override
    public void onConfirm() {
        NoCardMvpView view = g();
        if (view != null) {
            // Steps run in order: start, pay the fixed price (training flag set when mode is 1),
            // mark the product done, finish.
            this.priceCatalog
                .startPurchase()
                .a(v -> this.paymentService.purchase(null,
                        this.paymentSession.getPrice(),
                        this.trainingState.getMode() == 1,
                        true))
                .a(
                        rv -> paymentService.done(((Product)rv).getId())
                )
                .a(rv -> this.priceCatalog.finishPurchase())
                .a(scheduler)
                .a(() -> g().showLoading())
                .b(() -> g().hideLoading())
                .a(rv -> {
                    // Only a true finish result moves on; false leaves the screen as it is.
                    if((boolean)rv){
                        this.showLastSplash();
                    }
                }, (throwable) ->
                        this.handleError((Throwable) throwable), () -> { });

        }
    }

    @Override
    public void onCancel() {
        // Navigates to calc only after the cancel succeeds; cancel errors are ignored.
        this.priceCatalog
                .cancelPurchase()
                .a(scheduler)
                .a(rv -> {
                    NoCardMvpView view = this.g();
                    if (view != null) {
                        view.navigateToCalc();
                    }
                },(throwable) -> { },
                  () -> { });
    }

}
