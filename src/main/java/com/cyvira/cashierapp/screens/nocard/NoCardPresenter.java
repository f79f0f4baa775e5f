/*
 * Presenter events forwarded from the no-card screen's resume, confirm and cancel actions.
 */
package com.cyvira.cashierapp.screens.nocard;

public interface NoCardPresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<NoCardMvpView> {

    void onResume();

    void onConfirm();

    void onCancel();
}
