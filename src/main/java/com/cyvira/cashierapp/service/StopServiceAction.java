/*
 * Completion handler for processPurchases: stops the service once all three stages have finished.
 */
package com.cyvira.cashierapp.service;

import rx.functions.Action0;

class StopServiceAction implements Action0 {
    private final PurchaseService service;

    private StopServiceAction(PurchaseService service) {
        this.service = service;
    }

    public static Action0 create(PurchaseService service) {
        return new StopServiceAction(service);
    }

    @Override
    public void call() {
        // stopSelf without a start id stops the service even if later start requests arrived.
        service.stopSelf();
    }
}
