package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class CheckoutFunc implements e_2 {
    private final PurchaseService service;

    private CheckoutFunc(PurchaseService service) {
        this.service = service;
    }

    public static e_2 create(PurchaseService service) {
        return new CheckoutFunc(service);
    }

    @Override
    public Object a(Object o) {
        // Marks the product done by id, then consumes the same order line. The done() result is
        // not passed on.
        return service.purchaseManager.done(((OrderLine) o).getProduct().getId())
                .a(PurchaseRetryFunc.create(service, (OrderLine) o));
    }
}
