/*
 * Actions the registration screen asks of its presenter: sending a code, getting country data and
 * choosing a country.
 */
package com.cyvira.cashierapp.screens.registration;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.cyvira.cashierapp.model.CountryCodes;

public interface RegistrationPresenter extends MvpPresenter<RegistrationMvpView> {
    void sendCode(String phone);

    CountryCodes getCountryInfo();

    void selectCountry(int position);
}
