package com.cyvira.cashierapp.service;

import rx.c.b_2;

class ProcessPurchasesAction implements b_2 {
    private final PurchaseService service;

    private ProcessPurchasesAction(PurchaseService service) {
        this.service = service;
    }

    public static b_2 create(PurchaseService service) {
        return new ProcessPurchasesAction(service);
    }

    /**
     * The command value is ignored; every command received runs processPurchases.
     */
    @Override
    public void a(Object o) {
        service.processPurchases();
    }
}
