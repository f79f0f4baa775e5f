/*
 * Marks an order line's product done through purchaseManager, then deletes the line from
 * billingManager by name; checkoutPurchases flatMaps each selected line through it.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class CheckoutFunc implements Func1 {
    private final PurchaseService service;

    private CheckoutFunc(PurchaseService service) {
        this.service = service;
    }

    public static Func1 create(PurchaseService service) {
        return new CheckoutFunc(service);
    }

    @Override
    public Object call(Object o) {
        // The value emitted by done is not used; PurchaseRetryFunc deletes using the order line
        // captured here.
        return service.purchaseManager.done(((OrderLine) o).getProduct().getId())
                .flatMap(PurchaseRetryFunc.create(service, (OrderLine) o));
    }
}
