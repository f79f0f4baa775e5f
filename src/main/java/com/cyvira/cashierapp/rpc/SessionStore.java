/*
 * Keeps the session id in private shared preferences so it lasts across restarts.
 */
package com.cyvira.cashierapp.rpc;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {

  private static final String TAG = SessionStore.class.getName();
  private SharedPreferences prefs;

  public SessionStore(Context ctx) {
    // Mode 0 is Context.MODE_PRIVATE.
    prefs = ctx.getSharedPreferences("session_data", 0);
  }

  public String getSessionId() {
    return prefs.getString("session_id", null);
  }

  public void setSessionId(String id) {
    SharedPreferences.Editor ed = prefs.edit();
    ed.putString("session_id", id);
    // apply writes to disk asynchronously, but the in-memory value is visible to getSessionId at
    // once.
    ed.apply();
  }

  public void clearSessionId() {
    setSessionId(null);
  }
}
