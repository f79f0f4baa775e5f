/*
 * Remembers whether the SMS screen shows the form or loading, and apply replays that choice onto a
 * view; the retained flag is ignored and form is the default.
 */
package com.cyvira.cashierapp.screens.smscode;

public class SmsCodeViewState implements com.hannesdorfmann.mosby.mvp.viewstate.ViewState<SmsCodeMvpView> {

    /**
     * Final constant-initialized ints, so they work as case labels.
     */
    private final int formState = 0;
    private final int loadingState = 1;

    private int currentState = formState;


    public void setFormState() {
        currentState = formState;
    }

    @Override
    public void apply(SmsCodeMvpView smsCodeMvpView, boolean retained) {
        switch (currentState) {
            case formState:
                smsCodeMvpView.showForm();
                break;
            case loadingState:
                smsCodeMvpView.showLoading();
                break;
        }
    }

    public void setLoadingState() {
        currentState = loadingState;
    }
}
