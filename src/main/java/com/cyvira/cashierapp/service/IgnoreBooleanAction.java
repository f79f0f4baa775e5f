/*
 * Empty onNext handler: processPurchases only needs to know when its stages complete or fail, not
 * the values they emit.
 */
package com.cyvira.cashierapp.service;

import rx.functions.Action1;

class IgnoreBooleanAction implements Action1 {
    private static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    private IgnoreBooleanAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {

    }
}
