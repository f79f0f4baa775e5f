/*
 * Drives SMS code verification: the view's confirm button calls submitSmsCode, which runs the
 * service's activate call, shows loading while it runs, and routes the result to
 * navigateIfVerified or handleError through small action objects. requestSmsCode asks the service
 * to register the stored phone again and ignores the outcome. The service, scheduler and
 * normalized phone number are set by injectDependencies, which must run before either request, or
 * smsInteractor is still null.
 */
package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.utils.CommonUtils;

import rx.Scheduler;

public class SmsCodePresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<SmsCodeMvpView> implements SmsCodePresenter {
    private final String tag = getClass().getName();
    private CashierService smsInteractor;
    /**
     * Results are delivered on this scheduler, so the view callbacks run there.
     */
    private Scheduler scheduler;
    /**
     * Normalized once at injection; later changes to the stored phone are not picked up.
     */
    private String phoneNumber;

    public SmsCodePresenterImpl(AppComponent appComponent) {
        appComponent.injectSmsCodePresenter(this);
    }

    /**
     * Only code 1 from a JSONRPC2Error shows the invalid-code message. Any other code or exception
     * type shows the generic error, and nothing is shown when getView() is null.
     */
    void handleError(Throwable e) {
        if (getView() != null) {
            if (!(e instanceof com.thetransactioncompany.jsonrpc2.JSONRPC2Error)) {
                getView().showGenericError();
            } else {
                switch (((com.thetransactioncompany.jsonrpc2.JSONRPC2Error) e).getCode()) {
                    case 1:
                        getView().showInvalidCodeError();
                        break;
                    default:
                        getView().showGenericError();
                        break;
                }
            }
        }
    }

    /**
     * A false result leaves the user on the form with no message.
     */
    void navigateIfVerified(boolean activated) {
        if (getView() != null && activated) {
            getView().navigateToSuccess();
        }
    }

    @Override
    public void requestSmsCode() {
        smsInteractor.register(phoneNumber)
                .observeOn(scheduler)
                .subscribe(NoOpBooleanAction.getInstance(),
                        NoOpThrowableAction.getInstance(),
                        NoOpCompletionAction.getInstance()
                );
    }

    public void injectDependencies(CashierService smsInteractor, AccountStore accountStore,
                                   Scheduler scheduler) {
        this.smsInteractor = smsInteractor;
        this.phoneNumber = CommonUtils.normalizePhone(accountStore.getPhone());
        this.scheduler = scheduler;
    }

    @Override
    public void submitSmsCode(String smsCode) {
        // When getView() is null, no activation call is made.
        if (getView() != null) {
             // Loading shows at subscribe time and hides after the stream ends with a value or an
             // error; a false result hides loading without showing anything else.
             smsInteractor.activate(smsCode)
                    .observeOn(scheduler)
                    .doOnSubscribe(ShowLoadingAction.create(this))
                    .doAfterTerminate(HideLoadingAction.create(this))
                    .subscribe(OnVerifiedAction.create(this), OnErrorAction.create(this), NoOpAction.getInstance());
        }
    }
}
