/*
 * Error handler for processPurchases: ignores the Throwable and stops the service, so a failure in
 * any stage ends the pass.
 */
package com.cyvira.cashierapp.service;

import rx.functions.Action1;

class StopOnErrorAction implements Action1 {
    private final PurchaseService service;

    private StopOnErrorAction(PurchaseService service) {
        this.service = service;
    }

    public static Action1 create(PurchaseService service) {
        return new StopOnErrorAction(service);
    }

    @Override
    public void call(Object o) {
        service.stopSelf();
    }
}
