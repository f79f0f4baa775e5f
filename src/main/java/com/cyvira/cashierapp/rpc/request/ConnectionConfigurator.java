package com.cyvira.cashierapp.rpc.request;

import com.b.a.a.a_2;

import java.net.HttpURLConnection;

public class ConnectionConfigurator implements a_2 {

  @Override
  public void a(HttpURLConnection con) {
    con.setRequestProperty("X-App", "fnc-cashier");
    con.setRequestProperty("User-Agent", "Android");
    // Both values are milliseconds: 30000 ms is 30 s for connecting and for each read.
    con.setConnectTimeout(30000);
    con.setReadTimeout(30000);
  }
}
