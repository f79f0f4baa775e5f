/*
 * Adapts the presenter's handleError to an RxJava Action1: each error reaching the subscriber is
 * cast to Throwable and handed to the presenter, which picks the message.
 */
package com.cyvira.cashierapp.screens.smscode;

final class OnErrorAction implements rx.functions.Action1 {

    private final SmsCodePresenterImpl presenter;

    private OnErrorAction(SmsCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsCodePresenterImpl presenter) {
        return new OnErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.handleError((Throwable) error);
    }
}
