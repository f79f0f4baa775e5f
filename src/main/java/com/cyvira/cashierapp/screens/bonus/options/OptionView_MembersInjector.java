package com.cyvira.cashierapp.screens.bonus.options;

import com.google.android.gms.b.i;

/**
 * Injects the tracker and mode into OptionView through setTrackingData.
 */
public final class OptionView_MembersInjector implements a.a_2<OptionView> {
  private final javax.a.a_2<i> trackerProvider;
  private final javax.a.a_2<Integer> modeProvider;

  public OptionView_MembersInjector(javax.a.a_2<i> trackerProvider,
      javax.a.a_2<Integer> modeProvider) {
    // Not checked unless assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  public static a.a_2<OptionView> create(
      javax.a.a_2<i> trackerProvider,
      javax.a.a_2<Integer> modeProvider) {
    return new OptionView_MembersInjector(trackerProvider, modeProvider);
  }

  @Override
  public void a(OptionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Mode is unboxed here, so a null Integer from the provider throws NullPointerException.
    instance.setTrackingData(trackerProvider.b(), modeProvider.b());
  }
}
