/*
 * Last step of CheckoutFunc: for each value that done emits, returns billingManager.deletePurchase
 * for the captured order line's name.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class PurchaseRetryFunc implements Func1 {
    private final PurchaseService service;
    /**
     * Held here because the incoming value is the done result, not the order line.
     */
    private final OrderLine purchase;

    private PurchaseRetryFunc(PurchaseService service, OrderLine purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    public static Func1 create(PurchaseService service, OrderLine purchase) {
        return new PurchaseRetryFunc(service, purchase);
    }

    @Override
    public Object call(Object o) {
        return service.billingManager.deletePurchase(purchase.getName());
    }
}
