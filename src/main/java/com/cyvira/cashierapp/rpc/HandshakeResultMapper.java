/*
 * Turns the handshake reply into the country string that JsonRpcCashierService.handshake returns.
 * On the way it stores the session id, so later requests begun with startRequest carry it as
 * "sid".
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import java.util.Map;

import rx.Observable;

/**
 * When indicatesSuccess() is true, saves the reply's "sid" and yields its "country"; otherwise
 * yields result.getError().
 */
final class HandshakeResultMapper implements rx.functions.Func1 {
  private final JsonRpcCashierService service;

  /**
   * Holds the service so the id reaches its SessionStore; handshake makes a new mapper for each
   * call.
   */
  private HandshakeResultMapper(JsonRpcCashierService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(JsonRpcCashierService service) {
    return new HandshakeResultMapper(service);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object handshakeResult) {
    JSONRPC2Response result = (JSONRPC2Response) handshakeResult;
    if (result.indicatesSuccess()) {
      try {
        Map<String, Object> session = (Map<String, Object>) result.getResult();
        service.setSessionId((String) session.get("sid"));
        return Observable.just((String) session.get("country"));
      } catch (Exception ex) {
        // A result that is not a map, or a "sid" or "country" that is not a string, fails a cast
        // and comes back as an error; a sid stored before a failed country cast stays stored.
        return Observable.error(ex);
      }
    }
    return Observable.error(result.getError());
  }
}
