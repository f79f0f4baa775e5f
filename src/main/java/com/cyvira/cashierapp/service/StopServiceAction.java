package com.cyvira.cashierapp.service;

import rx.c.a_2;

class StopServiceAction implements a_2 {
    private final PurchaseService service;

    private StopServiceAction(PurchaseService service) {
        this.service = service;
    }

    public static a_2 create(PurchaseService service) {
        return new StopServiceAction(service);
    }

    /**
     * Stops the service once the chained pipelines finish normally. It is the counterpart of
     * StopOnErrorAction.
     */
    @Override
    public void a() {
        service.stopSelf();
    }
}
