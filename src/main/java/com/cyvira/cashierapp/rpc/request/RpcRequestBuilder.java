/*
 * Builds JSON-RPC requests in three steps, startRequest, then addParam calls, then build, keeping
 * one pending request at a time. Each request gets a random UUID id and starts with the session id
 * under "sid".
 */
package com.cyvira.cashierapp.rpc.request;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RpcRequestBuilder {

  private PendingRequest pending;

  private String newId() {
    return UUID.randomUUID().toString();
  }

  private class PendingRequest {

    private final String id;
    private final String method;
    private final Map<String, Object> params;

    public PendingRequest(String sessionId, String id, String method) {
      this.id = id;
      this.method = method;
      this.params = new HashMap<>();
      // A null sessionId is still put under "sid", so the key is always present; a later
      // addParam("sid") would replace it.
      this.params.put("sid", sessionId);
    }

    public JSONRPC2Request build() {
      return new JSONRPC2Request(method, params, id);
    }

    public PendingRequest addParam(String name, Object value) {
      params.put(name, value);
      return this;
    }

  }

  public JSONRPC2Request build() {
    // startRequest must come first, since pending is null until it runs; build leaves pending in
    // place.
    return pending.build();
  }

  public RpcRequestBuilder addParam(String name, Object value) {
    pending.addParam(name, value);
    return this;
  }

  public RpcRequestBuilder startRequest(String sessionId, String method) {
    // Discards any request still pending, so a fresh id and fresh params map start each request.
    pending = new PendingRequest(sessionId, newId(), method);
    return this;
  }
}
