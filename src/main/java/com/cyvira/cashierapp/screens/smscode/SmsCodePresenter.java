package com.cyvira.cashierapp.screens.smscode;

/**
 * Requests a new SMS code or submits the one the user entered.
 */
public interface SmsCodePresenter extends com.a.a.a.d_2<SmsCodeMvpView> {
    void requestSmsCode();
    void submitSmsCode(String smsCode);
}
