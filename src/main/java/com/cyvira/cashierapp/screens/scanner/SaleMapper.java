/*
 * Second flatMap step of the scan pipeline: takes the Product emitted by the purchase call and
 * returns the observable from the presenter's billingApi.markPurchasePaid for that product.
 */
package com.cyvira.cashierapp.screens.scanner;

import com.cyvira.cashierapp.model.Product;

import rx.functions.Func1;

final class SaleMapper implements Func1 {

    private final ScannerPresenterImpl presenter;

    private SaleMapper(ScannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(ScannerPresenterImpl presenter) {
        return new SaleMapper(presenter);
    }

    @Override
    public Object call(Object product) {
        return presenter.billingApi.markPurchasePaid((Product) product);
    }

}
