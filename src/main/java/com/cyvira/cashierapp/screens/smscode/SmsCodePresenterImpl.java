package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.data.account.AccountStore;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.utils.CommonUtils;

import rx.h_2;

/**
 * Sends resend and activation calls through CashierService and turns their results into screen
 * calls.
 */
public class SmsCodePresenterImpl extends com.a.a.a.b_2<SmsCodeMvpView> implements SmsCodePresenter {
    private final String tag = getClass().getName();
    private CashierService smsInteractor;
    private h_2 subscription;
    private String phoneNumber;

    public SmsCodePresenterImpl(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Only code 1 from com.b.a.a_2 shows the invalid-code message. Any other code or exception
     * type shows the generic error, and nothing is shown when g() is null.
     */
    void handleError(Throwable e) {
        if (g() != null) {
            if (!(e instanceof com.b.a.a_2)) {
                g().showGenericError();
            } else {
                switch (((com.b.a.a_2) e).a()) {
                    case 1:
                        g().showInvalidCodeError();
                        break;
                    default:
                        g().showGenericError();
                        break;
                }
            }
        }
    }

    /**
     * A false result does nothing, so the user stays on the form with no message.
     */
    void navigateIfVerified(boolean activated) {
        if (g() != null && activated) {
            g().navigateToSuccess();
        }
    }

    @Override
    public void requestSmsCode() {
        // The result and any error are discarded; the restarted countdown is the only feedback.
        smsInteractor.register(phoneNumber)
                .a(subscription)
                .a(NoOpBooleanAction.getInstance(),
                        NoOpThrowableAction.getInstance(),
                        NoOpCompletionAction.getInstance()
                );
    }

    public void injectDependencies(CashierService smsInteractor, AccountStore accountStore,
                                   h_2 subscription) {
        this.smsInteractor = smsInteractor;
        // The phone is normalized once at injection, so later changes to the stored phone are not
        // seen here.
        this.phoneNumber = CommonUtils.normalizePhone(accountStore.getPhone());
        this.subscription = subscription;
    }

    @Override
    public void submitSmsCode(String smsCode) {
        // When g() is null, no activation call is made.
        if (g() != null) {
             smsInteractor.activate(smsCode)
                    .a(subscription)
                    .a(ShowLoadingAction.create(this))
                    .b(HideLoadingAction.create(this))
                    .a(OnVerifiedAction.create(this), OnErrorAction.create(this), NoOpAction.getInstance());
        }
    }
}
