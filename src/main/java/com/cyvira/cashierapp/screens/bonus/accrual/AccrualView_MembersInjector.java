package com.cyvira.cashierapp.screens.bonus.accrual;

import com.google.android.gms.analytics.Tracker;

/**
 * Supplies the analytics source and position that AccrualView.q() reports.
 */
public final class AccrualView_MembersInjector implements dagger.MembersInjector<AccrualView> {
  private final javax.inject.Provider<Tracker> sourceProvider;

  private final javax.inject.Provider<Integer> countProvider;

  public AccrualView_MembersInjector(
      javax.inject.Provider<Tracker> sourceProvider,
      javax.inject.Provider<Integer> countProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert countProvider != null;
    this.countProvider = countProvider;
  }

  public static dagger.MembersInjector<AccrualView> create(
      javax.inject.Provider<Tracker> sourceProvider,
      javax.inject.Provider<Integer> countProvider) {
    return new AccrualView_MembersInjector(sourceProvider, countProvider);
  }

  @Override
  public void injectMembers(AccrualView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // countProvider's Integer is unboxed into the int analyticsPosition, so a null value throws
    // NullPointerException here.
    instance.setAnalyticsSource(sourceProvider.get(), countProvider.get());
  }
}
