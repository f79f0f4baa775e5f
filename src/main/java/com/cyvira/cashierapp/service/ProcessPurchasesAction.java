/*
 * Each value it receives, whatever it is, triggers processPurchases. onCreate subscribes it behind
 * take(1), so it runs at most once per service instance.
 */
package com.cyvira.cashierapp.service;

import rx.functions.Action1;

class ProcessPurchasesAction implements Action1 {
    private final PurchaseService service;

    private ProcessPurchasesAction(PurchaseService service) {
        this.service = service;
    }

    public static Action1 create(PurchaseService service) {
        return new ProcessPurchasesAction(service);
    }

    @Override
    public void call(Object o) {
        service.processPurchases();
    }
}
