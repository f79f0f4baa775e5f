/*
 * Implements each cashier call as a JSON-RPC request to one of three endpoint paths under a base
 * URL. Each call builds a client, makes a request through the shared RpcRequestBuilder (or by hand
 * for handshake), and sends it through sendRequest. A per-call mapper then flattens the reply into
 * the returned Observable. Handshake stores the session id in the SessionStore, and later requests
 * read it back from there, so handshake has to succeed before other calls carry a session.
 */
package com.cyvira.cashierapp.rpc;

import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.rpc.request.ConnectionConfigurator;
import com.cyvira.cashierapp.rpc.request.RpcRequestBuilder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class JsonRpcCashierService implements CashierService {

  /**
   * Log tag shared with RpcCallable and PurchaseResultMapper.
   */
  String tag = getClass().getName();
  private String clientId;
  private SessionStore sessionStore;
  private String baseUrl;
  private RpcRequestBuilder requestBuilder;

  public JsonRpcCashierService(
    String clientId,
    SessionStore sessionStore,
    String url,
    RpcRequestBuilder builder
  ) {
    this.clientId = clientId;
    this.sessionStore = sessionStore;
    this.baseUrl = url;
    this.requestBuilder = builder;
  }

  // Intentionally a no-op
  static void log(String tag, String msg) {
  }

  /**
   * fromCallable defers the blocking send until subscription, so no request goes out until someone
   * subscribes; subscribeOn moves it onto the io scheduler, off the caller's thread.
   */
  private Observable<JSONRPC2Response> sendRequest(JSONRPC2Session rpc, JSONRPC2Request req) {
    return Observable.fromCallable(
      RpcCallable.create(this, req, rpc)
    ).subscribeOn(Schedulers.io());
  }

  // Set up a JSON-RPC client for the given path
  private JSONRPC2Session createClient(String path) throws MalformedURLException {
    // Each path given starts with a slash and is appended to baseUrl unchanged; a base URL that
    // does not parse makes the caller return Observable.error.
    URL url = new URL(baseUrl + path);
    // setup JSON-RPC client
    JSONRPC2Session client = new JSONRPC2Session(url);
    // Installs the headers and timeouts on every connection this client opens.
    client.setConnectionConfigurator(new ConnectionConfigurator());
    return client;
  }

  //
  // CashierService
  //

  @Override
  public Observable emptyAfterDelay() {
    // Emits no items and completes about two seconds after subscription.
    return Observable.empty().subscribeOn(Schedulers.computation())
        .delay(2L, TimeUnit.SECONDS);
  }

  @Override
  public Observable<Boolean> register(String phone) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc/cashier");
    } catch (MalformedURLException ex) {
      // The MalformedURLException is not thrown to the caller; it goes back through
      // Observable.error(ex).
      return Observable.error(ex);
    }

    // startRequest replaces the builder's one pending request, so each start-to-build chain has to
    // finish before another call starts one.
    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "register")
        .addParam("phone", phone)
        .build()
    ).flatMap(RegisterResultMapper.getInstance());
  }

  @Override
  public Observable<Product> purchase(final String cardId, final Double total, final boolean testing, final boolean skipCard) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return Observable.error(ex);
    }

    // A null cardId is sent as an empty string; skipCard and total also go to the mapper, which
    // uses them to shape the Product.
    return sendRequest(
        client,
        requestBuilder
            .startRequest(sessionStore.getSessionId(), "processing")
            .addParam("card_id", cardId == null ? "" : cardId)
            .addParam("total", total)
            .addParam("test", testing)
            .addParam("no_card", skipCard)
            .build()
        ).flatMap(PurchaseResultMapper.create(this, skipCard, total));
  }

  @Override
  public Observable<String> handshake(
    String locale,
    String timezoneId,
    String gsmCountryIso,
    String[] platform,
    String[] location
  ) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc");
    } catch (MalformedURLException ex) {
      return Observable.error(ex);
    }

    // Handshake bypasses the builder, so no "sid" is sent and clientId is the request id; locale,
    // tz and platform are always put, even when null.
    Map<String, Object> params = new HashMap<>();
    params.put("locale", locale);
    params.put("tz", timezoneId);

    params.put("platform", platform);

    // gsm_country and location are left out entirely when null rather than sent as null.
    if(gsmCountryIso != null) {
      params.put("gsm_country", gsmCountryIso);
    }
    if(location != null) {
      params.put("location", location);
    }

    JSONRPC2Request request = new JSONRPC2Request("handshake", params, clientId);
    return sendRequest(
      client, 
      request
    ).flatMap(
      HandshakeResultMapper.create(this)
    );
  }

  @Override
  public Observable<Boolean> activate(String activationCode) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc/cashier");
    } catch (MalformedURLException ex) {
      return Observable.error(ex);
    }

    return sendRequest(
        client,
        requestBuilder
            .startRequest(sessionStore.getSessionId(), "activate")
            .addParam("activation_code", activationCode)
            .build()
    ).flatMap(ActivateResultMapper.getInstance());
  }

  @Override
  public boolean isOnline() {
    // Always reports offline, whatever the connection state.
    return false;
  }

  @Override
  public Observable<Boolean> done(final String id) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return Observable.error(ex);
    }

    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "done")
        .addParam("purchase_id", id)
        .build()
    ).flatMap(DoneResultMapper.getInstance());
  }

  @Override
  public void clearSession() {
    // After this, getSessionId returns null, so requests carry a null "sid" until the next
    // handshake.
    sessionStore.setSessionId(null);
  }

  @Override
  public Observable<Boolean> cancel(String id) {
    JSONRPC2Session client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return Observable.error(ex);
    }

    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "cancel")
        .addParam("purchase_id", id)
        .build()
    ).flatMap(CancelResultMapper.getInstance());
  }

  //
  // Mutation
  //

  public void setSessionId(String value) {
    // Called by HandshakeResultMapper with the reply's "sid".
    sessionStore.setSessionId(value);
  }
}
