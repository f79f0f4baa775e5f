/*
 * Takes a Product, not an OrderLine, and returns purchaseManager.done for its id.
 * StartPurchaseFunc flatMaps the purchase result through it, so that result must be a Product or
 * the cast fails.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.Product;

import rx.functions.Func1;

class PurchaseResultFunc implements Func1 {
    private final PurchaseService service;

    private PurchaseResultFunc(PurchaseService service) {
        this.service = service;
    }

    public static Func1 create(PurchaseService service) {
        return new PurchaseResultFunc(service);
    }

    @Override
    public Object call(Object o) {
        return service.purchaseManager.done(((Product) o).getId());
    }
}
