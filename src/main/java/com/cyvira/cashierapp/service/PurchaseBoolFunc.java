/*
 * Last step of StartPurchaseFunc: for each upstream value, returns billingManager.deletePurchase
 * for the captured order line's name.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class PurchaseBoolFunc implements Func1 {
    private final PurchaseService service;
    /**
     * Held here because the upstream value comes from purchaseManager.done and is not the order
     * line.
     */
    private final OrderLine purchase;

    private PurchaseBoolFunc(PurchaseService service, OrderLine purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    public static Func1 create(PurchaseService service, OrderLine purchase) {
        return new PurchaseBoolFunc(service, purchase);
    }

    @Override
    public Object call(Object o) {
        return service.billingManager.deletePurchase(purchase.getName());
    }
}
