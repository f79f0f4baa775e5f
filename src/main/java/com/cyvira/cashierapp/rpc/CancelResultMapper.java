package com.cyvira.cashierapp.rpc;

import com.b.a.g;

import rx.e_2;

/**
 * Yields true when f() is true and ignores the data; otherwise passes result.e() on.
 */
final class CancelResultMapper implements rx.c.e_2 {
  private static final CancelResultMapper instance = new CancelResultMapper();

  private CancelResultMapper() {
  }

  public static rx.c.e_2 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(Object cancelReult) {
    g result = (g) cancelReult;
    if (result.f()) {
      return e_2.b(true);
    }
    return e_2.b(result.e());
  }
}
