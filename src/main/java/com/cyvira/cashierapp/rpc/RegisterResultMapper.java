/*
 * Maps the reply of the register call, made by JsonRpcCashierService.register on the cashier
 * endpoint, to the Boolean stream that method returns; flatMap flattens the Observable each call
 * hands back.
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import rx.Observable;

/**
 * When indicatesSuccess() is true, yields true and ignores the reply data. Otherwise yields
 * result.getError().
 */
final class RegisterResultMapper implements rx.functions.Func1 {
  /**
   * Stateless, so a single shared instance serves every call.
   */
  private static final RegisterResultMapper instance = new RegisterResultMapper();

  private RegisterResultMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object registerResult) {
    JSONRPC2Response result = (JSONRPC2Response) registerResult;
    if (result.indicatesSuccess()) {
      return Observable.just(true);
    }
    return Observable.error(result.getError());
  }
}
