/*
 * Actions the SMS code screen sends: resend a code, submit one.
 */
package com.cyvira.cashierapp.screens.smscode;

public interface SmsCodePresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<SmsCodeMvpView> {
    void requestSmsCode();
    void submitSmsCode(String smsCode);
}
