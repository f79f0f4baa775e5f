package com.cyvira.cashierapp.rpc;

import com.cyvira.cashierapp.model.Product;

import rx.Observable;

/**
 * Each call returns an Observable rather than throwing; JsonRpcCashierService hands URL and reply
 * errors back through it.
 */
public interface CashierService {
  Observable<Boolean> done(String purchaseId);
  Observable<Boolean> cancel(String purchaseId);
  Observable<Boolean> activate(String activationCode);
  Observable<Boolean> register(String phone);
  Observable<Product> purchase(String cardId, Double value, boolean isTest, boolean noCard);
  /**
   * JsonRpcCashierService leaves out null gsmCountryIso and location, but always sends platform.
   */
  Observable<String> handshake(
    String locale,
    String timezoneId,
    String gsmCountryIso,
    String[] platform,
    String[] location
  );
  Observable emptyAfterDelay();
  boolean isOnline();
  void clearSession();
}
