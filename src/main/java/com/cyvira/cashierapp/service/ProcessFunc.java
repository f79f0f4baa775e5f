/*
 * Cancels an order line's product through purchaseManager, then for each emitted value deletes the
 * line from billingManager by name via PurchaseCompleteFunc; cancelPurchases flatMaps its lines
 * through it.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class ProcessFunc implements Func1 {
    private final PurchaseService service;

    private ProcessFunc(PurchaseService service) {
        this.service = service;
    }

    public static Func1 create(PurchaseService service) {
        return new ProcessFunc(service);
    }

    @Override
    public Object call(Object o) {
        return service.purchaseManager.cancel(((OrderLine) o).getProduct().getId())
                .flatMap(PurchaseCompleteFunc.create(service, (OrderLine) o));
    }
}
