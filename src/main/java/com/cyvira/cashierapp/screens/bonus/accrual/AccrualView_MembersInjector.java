package com.cyvira.cashierapp.screens.bonus.accrual;

import com.google.android.gms.b.i;

/**
 * Supplies the analytics source and position that AccrualView.q() reports.
 */
public final class AccrualView_MembersInjector implements a.a_2<AccrualView> {
  private final javax.a.a_2<i> sourceProvider;

  private final javax.a.a_2<Integer> countProvider;

  public AccrualView_MembersInjector(
      javax.a.a_2<i> sourceProvider,
      javax.a.a_2<Integer> countProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert countProvider != null;
    this.countProvider = countProvider;
  }

  public static a.a_2<AccrualView> create(
      javax.a.a_2<i> sourceProvider,
      javax.a.a_2<Integer> countProvider) {
    return new AccrualView_MembersInjector(sourceProvider, countProvider);
  }

  @Override
  public void a(AccrualView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // countProvider's Integer is unboxed into the int analyticsPosition, so a null value throws
    // NullPointerException here.
    instance.setAnalyticsSource(sourceProvider.b(), countProvider.b());
  }
}
