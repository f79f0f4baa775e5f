package com.cyvira.cashierapp.rpc;

import com.b.a.g;

import rx.e_2;

/**
 * Yields true when f() is true and ignores any data; otherwise yields result.e().
 */
final class DoneResultMapper implements rx.c.e_2 {
  private static final DoneResultMapper instance = new DoneResultMapper();

  private DoneResultMapper() {
  }

  public static rx.c.e_2 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(Object doneResult) {
    g result = (g) doneResult;
    if (result.f()) {
      return e_2.b(true);
    }
    return e_2.b(result.e());
  }
}
