/*
 * Builds the purchase chain for one order line: purchaseManager.purchase with the product price
 * and the line's active flag, then purchaseManager.done for the resulting product's id, then
 * deletion of the line by name.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.model.OrderLine;

import rx.functions.Func1;

class StartPurchaseFunc implements Func1 {
    private final PurchaseService service;

    private StartPurchaseFunc(PurchaseService service) {
        this.service = service;
    }

    public static Func1 create(PurchaseService service) {
        return new StartPurchaseFunc(service);
    }

    @Override
    public Object call(Object o) {
        // The first argument is always null and the last always true, whatever the order line
        // contains.
        return service.purchaseManager
                .purchase(null,
                        ((OrderLine) o).getProduct().getPrice(),
                        ((OrderLine) o).isActive(),
                        true)
                .flatMap(PurchaseResultFunc.create(service))
                .flatMap(PurchaseBoolFunc.create(service, (OrderLine) o));
    }
}
