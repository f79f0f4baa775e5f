/*
 * Android started service that makes one pass over billingManager's order lines. Quantity-3 lines
 * without a card are purchased, marked done and deleted. Quantity-3 lines with a card are marked
 * done and deleted. Quantity-4 lines are cancelled and deleted. onCreate injects the managers and
 * subscribes processPurchases to the first command, and onStartCommand emits that command. The
 * stages run one after another, and the service stops itself on completion or on the first error.
 */
package com.cyvira.cashierapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.App;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.Subscription;

public class PurchaseService extends Service {

    private final int retryDelayMs = 1000;
    private final String className = getClass().getName();

    /**
     * Package-private so the function classes in this package can reach it through the service
     * reference.
     */
    BillingApi billingManager;

    CashierService purchaseManager;

    /**
     * Created in onCreate; Android runs onCreate before onStartCommand, so the subject exists when
     * the first command is sent.
     */
    private PublishSubject<Command> commandSubject;
    /**
     * Subscription to the command stream only, released in onDestroy.
     */
    private Subscription subscription;

    enum Command {
        PROCESS_PURCHASES
    }

    // Stops the service once the pipelines complete or one of them fails.
    final void processPurchases() {
        // concatWith subscribes each stage's listPurchases chain only after the previous stage
        // completes, so an error in one stage prevents the later stages from running.
        startPurchases()
                .concatWith(cancelPurchases())
                .concatWith(checkoutPurchases())
                .subscribe(IgnoreBooleanAction.instance(),
                        StopOnErrorAction.create(this),
                        StopServiceAction.create(this));
    }

    public static void start(Context context) {
        // A null context is ignored without error.
        if (context != null)
            context.startService(new Intent(context, PurchaseService.class));
    }

    // Purchases with status 4 are cancelled and then consumed.
    private Observable<Boolean> cancelPurchases() {
        return billingManager.listPurchases()
                .filter(IsStatusFourFunc.instance())
                .flatMap(ProcessFunc.create(this));
    }

    // Purchases with status 3 that already have a card are completed and then consumed.
    private Observable<Boolean> checkoutPurchases() {
        return billingManager.listPurchases()
                .filter(IsSuccessStatusFunc.instance())
                .filter(HasPurchaseErrorFunc.instance())
                .flatMap(CheckoutFunc.create(this));
    }

    // Purchases with status 3 and no card are purchased, completed and then consumed.
    private Observable<Boolean> startPurchases() {
        return billingManager.listPurchases()
                .filter(IsStatusThreeFunc.instance())
                .filter(IsErrorNullFunc.instance())
                .flatMap(StartPurchaseFunc.create(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplication())
                .getAppComponent()
                .injectPurchaseService(this);
        commandSubject = PublishSubject.create();
        // take(1) passes only the first command; later starts of the same instance emit into a
        // finished stream and nothing happens.
        this.subscription = commandSubject
                .take(1)
                .subscribe(ProcessPurchasesAction.create(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips the call once take(1) has completed and ended the subscription itself.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // PublishSubject delivers synchronously, so the pipeline is subscribed on this calling
        // thread.
        commandSubject.onNext(Command.PROCESS_PURCHASES);
        return super.onStartCommand(intent, flags, startId);
    }
}
