/*
 * Drives the scan screen. startScanning checks camera permission and either readies the scanner or
 * asks the view to request permission; a fully granted result later arriving through
 * scanSubscriber readies it too. A decoded barcode runs an RxJava chain that fetches the last sum,
 * makes a purchase and marks it paid, then opens the bonus screen. The chain shows loading and
 * vibrates on subscribe and sends failures to handleError.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.os.Vibrator;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.google.zxing.Result;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import rx.Scheduler;
import rx.Subscriber;

public class ScannerPresenterImpl extends MvpBasePresenter<ScannerMvpView> implements ScannerPresenter {
    private String className = this.getClass().getName();
    /**
     * Package-private, like testMode and billingApi, so ScanMapper and SaleMapper can reach it.
     */
    CashierService paymentService;
    /**
     * True only when the account state read in setDependencies is 1; it selects the title, adds
     * the scan-card dialog and is passed to the purchase call.
     */
    boolean testMode;
    BillingApi billingApi;
    private PermissionManager permissionManager;
    private Vibrator vibrator;
    private Scheduler scheduler;

    /**
     * Receives permission results once attachView subscribes it; only an all-granted result with
     * an attached view readies the scanner, and completion and errors are ignored.
     */
    private Subscriber<PermissionManager.PermissionResult> scanSubscriber = new Subscriber<PermissionManager.PermissionResult>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PermissionManager.PermissionResult result) {
            if (result.allGranted() && getView() != null) {
                onScanReady();
            }
        }
    };

    /**
     * The dependencies must be filled before attachView runs, because attachView uses
     * permissionManager.
     */
    public ScannerPresenterImpl(AppComponent appComponent) {
        appComponent.injectScannerPresenter(this);
    }

    /**
     * Does nothing once the view is detached. A throwable that is not a JSONRPC2Error shows the
     * network error. A JSONRPC2Error is routed on its getCode(), and any code not listed also shows
     * the network error.
     */
    void handleError(Throwable e) {
        if (getView() != null) {
            if (!(e instanceof JSONRPC2Error)) {
                getView().showNetworkError();
                return;
            }
            switch (((JSONRPC2Error) e).getCode()) {
                case -14:
                case 7:
                    getView().showCardError();
                    break;
                case -3:
                case 8:
                    getView().navigateToSplash();
                    break;
                case 13:
                case 16:
                    getView().showStoreNotEnabledError();
                    break;
                default:
                    getView().showNetworkError();
            }
        }
    }

    /**
     * Has the view start the camera and autofocus cycle; in test mode it also shows the scan-card
     * dialog.
     */
    private void onScanReady() {
        if (getView() != null) {
            getView().showScanReady();
            if (testMode) {
                getView().showScanCardDialog();
            }
        }
    }

    /**
     * Vibrates for 100 ms only when a vibrator was injected and the device has one; the scan chain
     * calls it on subscribe.
     */
    final void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(100);
        }
    }

    final void showBonus() {
        if (getView() != null) {
            getView().navigateToBonus();
        }
    }

    /**
     * Called from ScannerView.onResume: it sets the title for test or live mode, then either
     * readies scanning now or waits for the permission result delivered to scanSubscriber.
     */
    @Override
    public void startScanning() {
        if(getView() != null) {
            getView().setTitle(testMode);
            if (permissionManager.hasCameraPermission()) {
                onScanReady();
            } else {
                getView().requestCameraPermission();
            }
        }
    }

    public void setDependencies(CashierService paymentService, PermissionManager permissionManager, AccountStore accountStore, BillingApi billingApi, Vibrator vibrator, Scheduler scheduler) {
        this.paymentService = paymentService;
        this.permissionManager = permissionManager;
        // The account state is read once here and is not refreshed later.
        testMode = accountStore.getState() == 1;
        this.billingApi = billingApi;
        this.vibrator = vibrator;
        this.scheduler = scheduler;
    }

    @Override
    public void attachView(ScannerMvpView scannerMvpView) {
        super.attachView(scannerMvpView);
        // Permission results reach scanSubscriber only after this subscription; detachView
        // unsubscribes it.
        permissionManager.subscribeResults(scanSubscriber);
    }

    @Override
    public void onBarcodeScanned(Result result) {
        // A null result is ignored, so no purchase starts.
        if (getView() != null && result != null) {
            // Order: getLastSum emits the sum, ScanMapper turns it into a purchase, and SaleMapper
            // marks the returned product paid. Loading and vibration start on subscribe, and
            // loading hides on unsubscribe, which follows completion or error. Results arrive on
            // the injected scheduler, the emitted value is dropped, errors go to handleError, and
            // completion opens the bonus screen.
            billingApi.getLastSum()
                    .flatMap(ScanMapper.create(this, result))
                    .flatMap(SaleMapper.create(this))

                    .doOnSubscribe(ShowLoadingAction.create(this))
                    .doOnSubscribe(VibrateAction.create(this))
                    .doOnUnsubscribe(HideLoadingAction.create(this))
                    .observeOn(scheduler)
                    .subscribe(
                            IgnoreResultAction.instance(),
                            ErrorAction.create(this),
                            ShowBonusAction.create(this));
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Stops permission results from reaching a presenter that has no view.
        scanSubscriber.unsubscribe();
    }

    @Override
    public void buyWithoutCard() {
        // Hides any loading indicator before leaving for the no-card screen.
        if(getView() != null) {
            getView().hideLoading();
            getView().navigateToNoCard();
        }
    }
}
