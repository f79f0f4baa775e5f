package com.cyvira.cashierapp.service;

import rx.c.b_2;

class StopOnErrorAction implements b_2 {
    private final PurchaseService service;

    private StopOnErrorAction(PurchaseService service) {
        this.service = service;
    }

    public static b_2 create(PurchaseService service) {
        return new StopOnErrorAction(service);
    }

    /**
     * The error itself is discarded; a failure in any chain just stops the service.
     */
    @Override
    public void a(Object o) {
        service.stopSelf();
    }
}
