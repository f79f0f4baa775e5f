package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class PurchaseBoolFunc implements e_2 {
    private final PurchaseService service;
    private final OrderLine purchase;

    private PurchaseBoolFunc(PurchaseService service, OrderLine purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    public static e_2 create(PurchaseService service, OrderLine purchase) {
        return new PurchaseBoolFunc(service, purchase);
    }

    /**
     * Ignores its input and consumes the order line captured at creation. The line is looked up by
     * its name, not by product id.
     */
    @Override
    public Object a(Object o) {
        return service.billingManager.consume(purchase.getName());
    }
}
