package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import rx.Observable;

/**
 * When indicatesSuccess() is true, yields true whatever data the reply holds. Otherwise passes on
 * result.getError().
 */
final class ActivateResultMapper implements rx.functions.Func1 {
  private static final ActivateResultMapper instance = new ActivateResultMapper();

  private ActivateResultMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object activateResult) {
    JSONRPC2Response result = (JSONRPC2Response) activateResult;
    if (result.indicatesSuccess()) {
      return Observable.just(true);
    }
    return Observable.error(result.getError());
  }
}
