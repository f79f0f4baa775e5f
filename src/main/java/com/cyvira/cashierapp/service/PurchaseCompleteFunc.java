/*
 * Last step of ProcessFunc: for each value that cancel emits, returns
 * billingManager.deletePurchase for the captured order line's name.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class PurchaseCompleteFunc implements Func1 {
    private final PurchaseService service;
    /**
     * Held here because the incoming value is the cancel result, not the order line.
     */
    private final OrderLine purchase;

    private PurchaseCompleteFunc(PurchaseService service, OrderLine purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    public static Func1 create(PurchaseService service, OrderLine purchase) {
        return new PurchaseCompleteFunc(service, purchase);
    }

    @Override
    public Object call(Object o) {
        return service.billingManager.deletePurchase(purchase.getName());
    }
}
