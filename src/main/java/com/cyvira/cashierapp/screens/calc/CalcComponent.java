/*
 * Injection entry points that fill a CalcView and a CalcPresenter.
 */
package com.cyvira.cashierapp.screens.calc;

public interface CalcComponent {

    void injectView(CalcView view);

    void injectPresenter(CalcPresenter presenter);

}
