package com.cyvira.cashierapp.screens.registration;

import com.a.a.a.d_2;
import com.cyvira.cashierapp.model.CountryCodes;

/**
 * Presenter contract that the registration screen calls into.
 */
public interface RegistrationPresenter extends d_2<RegistrationMvpView> {
    void sendCode(String phone);

    CountryCodes getCountryInfo();

    void selectCountry(int position);
}
