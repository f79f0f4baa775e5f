package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class StartPurchaseFunc implements e_2 {
    private final PurchaseService service;

    private StartPurchaseFunc(PurchaseService service) {
        this.service = service;
    }

    public static e_2 create(PurchaseService service) {
        return new StartPurchaseFunc(service);
    }

    @Override
    public Object a(Object o) {
        // Buys at the product's price with a null first argument and true last. It then marks the
        // returned product done and consumes this order line by name.
        return service.purchaseManager
                .purchase(null,
                        ((OrderLine) o).getProduct().getPrice(),
                        ((OrderLine) o).isActive(),
                        true)
                .a(PurchaseResultFunc.create(service))
                .a(PurchaseBoolFunc.create(service, (OrderLine) o));
    }
}
