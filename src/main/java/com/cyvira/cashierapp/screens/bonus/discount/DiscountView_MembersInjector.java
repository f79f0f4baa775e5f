package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Passes the tracker and the screen type to DiscountView.setArguments, in that order.
 */
public final class DiscountView_MembersInjector implements dagger.MembersInjector<DiscountView> {
  private final javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider;
  private final javax.inject.Provider<Integer> typeProvider;

  public DiscountView_MembersInjector(javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider,
      javax.inject.Provider<Integer> typeProvider) {
    // These null checks hold only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
  }

  public static dagger.MembersInjector<DiscountView> create(
      javax.inject.Provider<com.google.android.gms.analytics.Tracker> trackerProvider, javax.inject.Provider<Integer> typeProvider) {
    return new DiscountView_MembersInjector(trackerProvider, typeProvider);
  }

  @Override
  public void injectMembers(DiscountView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Integer from typeProvider is unboxed into an int. A null value throws
    // NullPointerException here.
    instance.setArguments(trackerProvider.get(), typeProvider.get());
  }
}
