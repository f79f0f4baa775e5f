package com.cyvira.cashierapp.rpc;

import com.b.a.g;

import rx.e_2;

/**
 * When f() is true, yields true and ignores the reply data. Otherwise yields result.e().
 */
final class RegisterResultMapper implements rx.c.e_2 {
  private static final RegisterResultMapper instance = new RegisterResultMapper();

  private RegisterResultMapper() {
  }

  public static rx.c.e_2 getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(Object registerResult) {
    g result = (g) registerResult;
    if (result.f()) {
      return e_2.b(true);
    }
    return e_2.b(result.e());
  }
}
