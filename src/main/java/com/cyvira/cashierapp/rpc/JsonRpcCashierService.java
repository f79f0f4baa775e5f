package com.cyvira.cashierapp.rpc;

import com.b.a.a.b_2;
import com.b.a.f;
import com.b.a.g;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.rpc.request.ConnectionConfigurator;
import com.cyvira.cashierapp.rpc.request.RpcRequestBuilder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.e_2;
import rx.schedulers.Schedulers;

/**
 * Each call builds a fresh client for its path and stamps the stored session id into the request.
 * Handshake is the exception: it sends no sid and saves the one the server returns.
 */
public class JsonRpcCashierService implements CashierService {

  /**
   * Package-visible because RpcCallable and PurchaseResultMapper log with it.
   */
  String tag = getClass().getName();
  private String clientId;
  private SessionStore sessionStore;
  private String baseUrl;
  /**
   * Shared by all calls and holds one pending request between startRequest and build. Those chains
   * must not interleave across threads.
   */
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
   * startRequest makes a new PendingRequest each time, so later calls do not alter req.
   */
  private e_2<g> sendRequest(b_2 rpc, f req) {
    return e_2.a(
      RpcCallable.create(this, req, rpc)
    ).b(Schedulers.io());
  }

  // Set up a JSON-RPC client for the given path
  private b_2 createClient(String path) throws MalformedURLException {
    // Joined by plain concatenation and every path starts with "/". A baseUrl ending in "/"
    // therefore yields "//json-rpc".
    URL url = new URL(baseUrl + path);
    // setup JSON-RPC client
    b_2 client = new b_2(url);
    // Adds the X-App and User-Agent headers and 30 s timeouts.
    client.a(new ConnectionConfigurator());
    return client;
  }

  //
  // CashierService
  //

  @Override
  public e_2 emptyAfterDelay() {
    return e_2.b().b(Schedulers.computation())
        .b(2L, TimeUnit.SECONDS);
  }

  @Override
  public e_2<Boolean> register(String phone) {
    b_2 client;
    try {
      client = createClient("/json-rpc/cashier");
    } catch (MalformedURLException ex) {
      // The MalformedURLException is not thrown to the caller; it goes back through e_2.b(ex).
      return e_2.b(ex);
    }

    // getSessionId is null until a handshake stores a sid, and the "sid" parameter is then null.
    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "register")
        .addParam("phone", phone)
        .build()
    ).c(RegisterResultMapper.getInstance());
  }

  @Override
  public e_2<Product> purchase(final String cardId, final Double total, final boolean testing, final boolean skipCard) {
    b_2 client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return e_2.b(ex);
    }

    return sendRequest(
        client,
        requestBuilder
            .startRequest(sessionStore.getSessionId(), "processing")
            .addParam("card_id", cardId == null ? "" : cardId)
            .addParam("total", total)
            .addParam("test", testing)
            .addParam("no_card", skipCard)
            .build()
        ).c(PurchaseResultMapper.create(this, skipCard, total));
  }

  @Override
  public e_2<String> handshake(
    String locale,
    String timezoneId,
    String gsmCountryIso,
    String[] platform,
    String[] location
  ) {
    b_2 client;
    try {
      client = createClient("/json-rpc");
    } catch (MalformedURLException ex) {
      return e_2.b(ex);
    }

    // Built by hand instead of through requestBuilder, so no "sid" parameter is sent.
    Map<String, Object> params = new HashMap<>();
    params.put("locale", locale);
    params.put("tz", timezoneId);

    // Added even when platform is null, unlike gsm_country and location.
    params.put("platform", platform);

    if(gsmCountryIso != null) {
      params.put("gsm_country", gsmCountryIso);
    }
    if(location != null) {
      params.put("location", location);
    }

    // Uses clientId as the request id, where the other calls get a random UUID.
    f request = new f("handshake", params, clientId);
    return sendRequest(
      client, 
      request
    ).c(
      HandshakeResultMapper.create(this)
    );
  }

  @Override
  public e_2<Boolean> activate(String activationCode) {
    b_2 client;
    try {
      client = createClient("/json-rpc/cashier");
    } catch (MalformedURLException ex) {
      return e_2.b(ex);
    }

    return sendRequest(
        client,
        requestBuilder
            .startRequest(sessionStore.getSessionId(), "activate")
            .addParam("activation_code", activationCode)
            .build()
    ).c(ActivateResultMapper.getInstance());
  }

  @Override
  public boolean isOnline() {
    return false;
  }

  @Override
  public e_2<Boolean> done(final String id) {
    b_2 client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return e_2.b(ex);
    }

    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "done")
        .addParam("purchase_id", id)
        .build()
    ).c(DoneResultMapper.getInstance());
  }

  @Override
  public void clearSession() {
    // Later requests carry a null sid until the next handshake.
    sessionStore.setSessionId(null);
  }

  @Override
  public e_2<Boolean> cancel(String id) {
    b_2 client;
    try {
      client = createClient("/json-rpc/purchase");
    } catch (MalformedURLException ex) {
      return e_2.b(ex);
    }

    return sendRequest(
      client,
      requestBuilder
        .startRequest(sessionStore.getSessionId(), "cancel")
        .addParam("purchase_id", id)
        .build()
    ).c(CancelResultMapper.getInstance());
  }

  //
  // Mutation
  //

  public void setSessionId(String value) {
    // Called by HandshakeResultMapper with the reply's "sid".
    sessionStore.setSessionId(value);
  }
}
