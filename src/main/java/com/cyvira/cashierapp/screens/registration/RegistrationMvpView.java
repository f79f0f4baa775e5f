/*
 * Commands the registration presenter sends to its screen: country and prefix display, focus,
 * permission requests, error reporting and moving to SMS code entry.
 */
package com.cyvira.cashierapp.screens.registration;

import com.cyvira.cashierapp.common.LoadingView;
import com.cyvira.cashierapp.model.CountryCodes;

public interface RegistrationMvpView extends LoadingView {
    void showCountry(CountryCodes countries);

    void setPhonePrefix(String prefix);

    void focusPhoneField();

    void requestPermissions();

    void showInvalidPhone();

    void showError();

    void openSmsCode();
}
