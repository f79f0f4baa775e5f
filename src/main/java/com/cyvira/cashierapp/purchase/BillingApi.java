/*
 * Declares the purchase operations. The two Product lookups return straight away, and null can
 * stand for no result. Every other call returns an Observable that emits a Boolean outcome, the
 * stored OrderLines or the last sum.
 */
package com.cyvira.cashierapp.purchase;

import com.cyvira.cashierapp.model.OrderLine;
import com.cyvira.cashierapp.model.Product;

import rx.Observable;

public interface BillingApi {

    Product getPurchaseByStatus(int status);

    Observable<Boolean> deleteOpenPurchase();

    Observable<Boolean> insertPurchase(double sum, boolean isFreePurchase);

    Observable<Boolean> markPurchasePaid(Product product);

    Observable<Boolean> cancelPurchase(String id);

    Observable<Boolean> markPurchaseDeclined();

    Observable<Boolean> deletePurchase(String purchaseId);

    Observable<Boolean> deleteDeclinedPurchases();

    Observable<Boolean> convertTestPurchases();

    Product getPaidPurchase();

    Observable<OrderLine> listPurchases();

    Observable<Boolean> deleteFinishedPurchases();

    Observable<Double> getLastSum();

    Observable<Boolean> markPurchaseFinished();
}
