/*
 * Sets the app headers and 30-second connect and read timeouts on each connection that
 * createClient's JSON-RPC clients open.
 */
package com.cyvira.cashierapp.rpc.request;


import java.net.HttpURLConnection;

public class ConnectionConfigurator implements com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator {

  @Override
  public void configure(HttpURLConnection con) {
    con.setRequestProperty("X-App", "fnc-cashier");
    con.setRequestProperty("User-Agent", "Android");
    con.setConnectTimeout(30000);
    con.setReadTimeout(30000);
  }
}
