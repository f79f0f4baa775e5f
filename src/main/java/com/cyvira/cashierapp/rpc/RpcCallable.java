package com.cyvira.cashierapp.rpc;

import com.b.a.a.b_2;
import com.b.a.a.c_2;
import com.b.a.f;
import com.b.a.g;

import java.util.concurrent.Callable;

/**
 * Sends the request only when call() runs; creating it does no I/O.
 */
final class RpcCallable implements Callable {

  private final JsonRpcCashierService service;
  private final b_2 rpc;
  private final f request;

  private RpcCallable(JsonRpcCashierService service, f request, b_2 rpc) {
    this.service = service;
    this.request = request;
    this.rpc = rpc;
  }

  public static Callable create(
      JsonRpcCashierService service,
      f request,
      b_2 rpc
  ) {
    return new RpcCallable(service, request, rpc);
  }

  @Override
  public g call() throws c_2 {
    try {
      // log is a no-op, but this string and request.toString() are still built on every call.
      JsonRpcCashierService.log(service.tag, "JSONRPC REQUEST: " + request.toString());
      g result = rpc.a(request);
      JsonRpcCashierService.log(service.tag, "JSONRPC RESPONSE: " + result.toString());
      return result;
    } catch (c_2 ex) {
      JsonRpcCashierService.log(service.tag, "JSONRPC EXCEPTION: " + ex.toString());
      // Rethrown unchanged; the catch exists only to log.
      throw ex;
    }
  }
}
