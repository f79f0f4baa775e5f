package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.c.e_2;

class ProcessFunc implements e_2 {
    private final PurchaseService service;

    private ProcessFunc(PurchaseService service) {
        this.service = service;
    }

    public static e_2 create(PurchaseService service) {
        return new ProcessFunc(service);
    }

    @Override
    public Object a(Object o) {
        // Cancels the product by id with the cashier backend, then consumes the same order line
        // through PurchaseCompleteFunc.
        return service.purchaseManager.cancel(((OrderLine) o).getProduct().getId())
                .a(PurchaseCompleteFunc.create(service, (OrderLine) o));
    }
}
