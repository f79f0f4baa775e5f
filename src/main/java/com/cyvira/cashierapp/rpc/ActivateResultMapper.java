package com.cyvira.cashierapp.rpc;

import com.b.a.g;

import rx.e_2;

/**
 * When f() is true, yields true whatever data the reply holds. Otherwise passes on result.e().
 */
final class ActivateResultMapper implements rx.c.e_2 {
  private static final ActivateResultMapper instance = new ActivateResultMapper();

  private ActivateResultMapper() {
  }

  public static rx.c.e_2 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(Object activateResult) {
    g result = (g) activateResult;
    if (result.f()) {
      return e_2.b(true);
    }
    return e_2.b(result.e());
  }
}
