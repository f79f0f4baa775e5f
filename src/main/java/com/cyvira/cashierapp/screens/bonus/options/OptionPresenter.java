package com.cyvira.cashierapp.screens.bonus.options;

/**
 * Actions of the options screen. The open methods hand navigation to the host through the relay.
 */
public interface OptionPresenter extends com.a.a.a.d_2<OptionMvpView> {
    void refresh();
    void openAccrual();
    void openPayment();
}
