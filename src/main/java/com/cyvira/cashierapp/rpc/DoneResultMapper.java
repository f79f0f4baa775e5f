/*
 * Supplies the flatMap step that JsonRpcCashierService.done applies to the reply of the purchase
 * endpoint's done call, so the caller sees either a single true or the server's error.
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import rx.Observable;

/**
 * Yields true when indicatesSuccess() is true and ignores any data; otherwise yields
 * result.getError().
 */
final class DoneResultMapper implements rx.functions.Func1 {
  private static final DoneResultMapper instance = new DoneResultMapper();

  private DoneResultMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object doneResult) {
    // The cast holds because sendRequest only emits what RpcCallable.call returns.
    JSONRPC2Response result = (JSONRPC2Response) doneResult;
    if (result.indicatesSuccess()) {
      return Observable.just(true);
    }
    return Observable.error(result.getError());
  }
}
