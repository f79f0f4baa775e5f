package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Passes the tracker and the account mode to DiscountView.setArguments, in that order.
 */
public final class DiscountView_MembersInjector implements dagger.MembersInjector<DiscountView> {
  private final javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider;
  private final javax.inject.Provider<Integer> modeProvider;

  public DiscountView_MembersInjector(javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider,
      javax.inject.Provider<Integer> modeProvider) {
    // These null checks hold only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  public static dagger.MembersInjector<DiscountView> create(
      javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider, javax.inject.Provider<Integer> modeProvider) {
    return new DiscountView_MembersInjector(trackerProvider, modeProvider);
  }

  @Override
  public void injectMembers(DiscountView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Integer from modeProvider is unboxed into an int. A null value throws
    // NullPointerException here.
    instance.setArguments(trackerProvider.get(), modeProvider.get());
  }
}
