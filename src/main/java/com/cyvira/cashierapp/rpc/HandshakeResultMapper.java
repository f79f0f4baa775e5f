package com.cyvira.cashierapp.rpc;

import com.b.a.g;

import java.util.Map;

import rx.e_2;

/**
 * When f() is true, saves the reply's "sid" and yields its "country"; otherwise yields result.e().
 */
final class HandshakeResultMapper implements rx.c.e_2 {
  private final JsonRpcCashierService service;

  private HandshakeResultMapper(JsonRpcCashierService service) {
    this.service = service;
  }

  public static rx.c.e_2 create(JsonRpcCashierService service) {
    return new HandshakeResultMapper(service);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(Object handshakeResult) {
    g result = (g) handshakeResult;
    if (result.f()) {
      try {
        Map<String, Object> session = (Map<String, Object>) result.d();
        // The sid is saved before "country" is read. A non-string country therefore still leaves
        // the new sid stored.
        service.setSessionId((String) session.get("sid"));
        return e_2.b((String) session.get("country"));
      } catch (Exception ex) {
        return e_2.b(ex);
      }
    }
    return e_2.b(result.e());
  }
}
