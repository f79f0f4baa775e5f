/*
 * Injects AccrualView by taking one Tracker and one mode Integer from its providers and passing
 * both to setAnalyticsSource.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

import com.google.android.gms.analytics.Tracker;

/**
 * Supplies the analytics source and mode that AccrualView.onResume() reports.
 */
public final class AccrualView_MembersInjector implements dagger.MembersInjector<AccrualView> {
  private final javax.inject.Provider<Tracker> trackerProvider;

  private final javax.inject.Provider<Integer> modeProvider;

  public AccrualView_MembersInjector(
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Integer> modeProvider) {
    // These asserts guard only when assertions are enabled; otherwise a null provider is kept and
    // fails inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  public static dagger.MembersInjector<AccrualView> create(
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Integer> modeProvider) {
    return new AccrualView_MembersInjector(trackerProvider, modeProvider);
  }

  @Override
  public void injectMembers(AccrualView instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // modeProvider's Integer is unboxed into the int mode, so a null value throws
    // NullPointerException here.
    instance.setAnalyticsSource(trackerProvider.get(), modeProvider.get());
  }
}
