package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class PurchaseCompleteFunc implements e_2 {
    private final PurchaseService service;
    private final OrderLine purchase;

    private PurchaseCompleteFunc(PurchaseService service, OrderLine purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    public static e_2 create(PurchaseService service, OrderLine purchase) {
        return new PurchaseCompleteFunc(service, purchase);
    }

    /**
     * Ignores the cancel() result and consumes the captured order line by name. This closes the
     * cancel path that ProcessFunc builds.
     */
    @Override
    public Object a(Object o) {
        return service.billingManager.consume(purchase.getName());
    }
}
