/*
 * Turns the reply of the cancel call into the Boolean stream that JsonRpcCashierService.cancel
 * returns, as the function given to flatMap.
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import rx.Observable;

/**
 * Yields true when indicatesSuccess() is true and ignores the data; otherwise passes
 * result.getError() on.
 */
final class CancelResultMapper implements rx.functions.Func1 {
  /**
   * The mapper holds no state, so one shared instance serves every cancel.
   */
  private static final CancelResultMapper instance = new CancelResultMapper();

  private CancelResultMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object cancelReult) {
    JSONRPC2Response result = (JSONRPC2Response) cancelReult;
    if (result.indicatesSuccess()) {
      return Observable.just(true);
    }
    return Observable.error(result.getError());
  }
}
