package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.Product;

import rx.c.e_2;

class PurchaseResultFunc implements e_2 {
    private final PurchaseService service;

    private PurchaseResultFunc(PurchaseService service) {
        this.service = service;
    }

    public static e_2 create(PurchaseService service) {
        return new PurchaseResultFunc(service);
    }

    /**
     * Expects the Product emitted by purchase(), or the cast fails with ClassCastException. Marks
     * that product done by id.
     */
    @Override
    public Object a(Object o) {
        return service.purchaseManager.done(((Product) o).getId());
    }
}
