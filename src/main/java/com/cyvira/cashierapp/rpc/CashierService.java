package com.cyvira.cashierapp.rpc;

import com.cyvira.cashierapp.model.Product;

import rx.e_2;

/**
 * Each call returns an e_2 rather than throwing; JsonRpcCashierService hands URL and reply errors
 * back through it.
 */
public interface CashierService {
  e_2<Boolean> done(String purchaseId);
  e_2<Boolean> cancel(String purchaseId);
  e_2<Boolean> activate(String activationCode);
  e_2<Boolean> register(String phone);
  e_2<Product> purchase(String cardId, Double value, boolean isTest, boolean noCard);
  /**
   * JsonRpcCashierService leaves out null gsmCountryIso and location, but always sends platform.
   */
  e_2<String> handshake(
    String locale,
    String timezoneId,
    String gsmCountryIso,
    String[] platform,
    String[] location
  );
  e_2 emptyAfterDelay();
  boolean isOnline();
  void clearSession();
}
