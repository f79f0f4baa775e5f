/*
 * Runs the no-card purchase flow for the screen attached as its view. The constructor injects
 * itself through the app component, and inject captures the purchase that the billing API returns
 * for status 1; every handler works on that paymentSession. Confirm chains four reactive steps:
 * mark declined, purchase with the session price, complete by id, delete declined purchases. On a
 * true result it navigates to the last splash. Cancel deletes the open purchase and returns to the
 * calculator. handleError maps JSON-RPC error codes to navigation or a store error dialog.
 */
package com.cyvira.cashierapp.screens.nocard;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.AppComponent;

import rx.Scheduler;

public class NoCardPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<NoCardMvpView>
                                    implements NoCardPresenter {

    private final String TAG = getClass().getName();
    CashierService paymentService;
    AccountStore trainingState;
    BillingApi billingApi;
    /**
     * Looked up once, in inject, and never refreshed afterwards by this class.
     */
    Product paymentSession;
    private Scheduler scheduler;


    public NoCardPresenterImpl(AppComponent appComponent) {
        // Injecting in the constructor means the fields are ready before Mosby attaches a view.
        appComponent.injectNoCardPresenter(this);
    }

    public void inject(CashierService paymentService, AccountStore trainingState,
                       BillingApi billingApi, Scheduler scheduler) {
        this.paymentService = paymentService;
        this.trainingState = trainingState;
        this.billingApi = billingApi;
        this.scheduler = scheduler;
        this.paymentSession = billingApi.getPurchaseByStatus(1);
    }

    final void handleError(Throwable error) {
        // Nothing happens when no view is attached, so errors that arrive after detach are
        // dropped.
        NoCardMvpView view = getView();
        if (view != null) {
            if (error instanceof com.thetransactioncompany.jsonrpc2.JSONRPC2Error) {
                com.thetransactioncompany.jsonrpc2.JSONRPC2Error ex = (com.thetransactioncompany.jsonrpc2.JSONRPC2Error) error;
                // Codes -3 and 8 go to the splash screen, 13 and 16 show the store error, and any
                // other code is ignored.
                switch (ex.getCode()) {
                    case -3:
                    case 8:
                        view.navigateToSplash();
                        break;
                    case 13:
                    case 16:
                        view.showStoreError();
                        break;
                }
            } else if (error instanceof com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException) {
                // On a session exception, test purchases are converted on the billing API, and the
                // last splash screen opens once that conversion emits on the scheduler.
                this.billingApi
                        .convertTestPurchases()
                        .observeOn(scheduler)
                        .subscribe(rv ->
                                showLastSplash());
            }
        }
    }

    /**
     * Both the success path and the session-exception path use this, and it checks the view again
     * because the view may have detached while a request ran.
     */
    final void showLastSplash() {
        NoCardMvpView view = getView();
        if (view != null) {
            view.navigateToLastSplash();
        }
    }

    @Override
    public void onResume() {

        NoCardMvpView view = getView();
        if (view != null) {
            // The title mode follows state 1, and the price comes from the purchase captured at
            // injection.
            view.setTestMode(trainingState.getState() == 1);
            view.showPrice(this.paymentSession.getPrice());
        }
    }

    @Override
    public void onConfirm() {
        NoCardMvpView view = getView();
        if (view != null) {
            // Each flatMap starts only after the previous step emits, and an error at any step
            // skips the rest and reaches handleError. purchase gets null, the session price, the
            // state-1 flag and true, and its result is cast to Product so its id can be passed to
            // done. observeOn moves the callbacks onto the injected scheduler, and loading is
            // hidden after termination only if a view is still attached.
            this.billingApi
                .markPurchaseDeclined()
                .flatMap(v -> this.paymentService.purchase(null,
                        this.paymentSession.getPrice(),
                        this.trainingState.getState() == 1,
                        true))
                .flatMap(
                        rv -> paymentService.done(((Product)rv).getId())
                )
                .flatMap(rv -> this.billingApi.deleteDeclinedPurchases())
                .observeOn(scheduler)
                .doOnSubscribe(() -> getView().showLoading())
                .doAfterTerminate(() -> { if (getView() != null) getView().hideLoading(); })
                .subscribe(rv -> {
                    // Only a true result from deleteDeclinedPurchases navigates; false leaves the
                    // cashier on this screen with loading hidden.
                    if((boolean)rv){
                        this.showLastSplash();
                    }
                }, (throwable) ->
                        this.handleError((Throwable) throwable), () -> { });

        }
    }

    @Override
    public void onCancel() {
        // Runs even with no view attached, because the view is looked up only when the deletion
        // emits. The error handler is empty, so a failed deletion leaves the cashier on this
        // screen.
        this.billingApi
                .deleteOpenPurchase()
                .observeOn(scheduler)
                .subscribe(rv -> {
                    NoCardMvpView view = this.getView();
                    if (view != null) {
                        view.navigateToCalc();
                    }
                },(throwable) -> { },
                  () -> { });
    }

}
