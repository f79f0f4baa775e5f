/*
 * Wraps one blocking JSON-RPC send so that sendRequest can run it through Observable.fromCallable
 * on the io scheduler. The request text, the reply and any session failure go to
 * JsonRpcCashierService.log, which does nothing.
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import java.util.concurrent.Callable;

final class RpcCallable implements Callable {

  private final JsonRpcCashierService service;
  private final JSONRPC2Session rpc;
  private final JSONRPC2Request request;

  private RpcCallable(JsonRpcCashierService service, JSONRPC2Request request, JSONRPC2Session rpc) {
    this.service = service;
    this.request = request;
    this.rpc = rpc;
  }

  public static Callable create(
      JsonRpcCashierService service,
      JSONRPC2Request request,
      JSONRPC2Session rpc
  ) {
    return new RpcCallable(service, request, rpc);
  }

  @Override
  public JSONRPC2Response call() throws JSONRPC2SessionException {
    try {
      JsonRpcCashierService.log(service.tag, "JSONRPC REQUEST: " + request.toString());
      // Blocks until the HTTP exchange ends or a 30-second timeout set by ConnectionConfigurator
      // fires.
      JSONRPC2Response result = rpc.send(request);
      JsonRpcCashierService.log(service.tag, "JSONRPC RESPONSE: " + result.toString());
      return result;
    } catch (JSONRPC2SessionException ex) {
      JsonRpcCashierService.log(service.tag, "JSONRPC EXCEPTION: " + ex.toString());
      throw ex;
    }
  }
}
