/*
 * Injects an OptionView by reading a tracker and a mode from their providers and handing both to
 * setTrackingData in one call. create just wraps the providers, and values are read again on every
 * injectMembers call.
 */
package com.cyvira.cashierapp.screens.bonus.options;

import com.google.android.gms.analytics.Tracker;

public final class OptionView_MembersInjector implements dagger.MembersInjector<OptionView> {
  private final javax.inject.Provider<Tracker> trackerProvider;
  private final javax.inject.Provider<Integer> modeProvider;

  public OptionView_MembersInjector(javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Integer> modeProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  public static dagger.MembersInjector<OptionView> create(
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Integer> modeProvider) {
    return new OptionView_MembersInjector(trackerProvider, modeProvider);
  }

  @Override
  public void injectMembers(OptionView instance) {
    // A null target throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // modeProvider.get() is unboxed to int, so a null Integer throws NullPointerException here.
    instance.setTrackingData(trackerProvider.get(), modeProvider.get());
  }
}
