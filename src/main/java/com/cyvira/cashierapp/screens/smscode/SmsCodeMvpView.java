/*
 * Screen callbacks the presenter drives: form, loading, two error kinds, success navigation.
 */
package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.common.LoadingView;

public interface SmsCodeMvpView extends LoadingView {
    void showForm();
    void showInvalidCodeError();
    void showGenericError();
    void navigateToSuccess();
}
