package com.cyvira.cashierapp.screens.bonus.discount;

/**
 * Passes the tracker and the screen type to DiscountView.setArguments, in that order.
 */
public final class DiscountView_MembersInjector implements a.a_2<DiscountView> {
  private final javax.a.a_2<com.google.android.gms.b.i> trackerProvider;
  private final javax.a.a_2<Integer> typeProvider;

  public DiscountView_MembersInjector(javax.a.a_2<com.google.android.gms.b.i> trackerProvider,
      javax.a.a_2<Integer> typeProvider) {
    // These null checks hold only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
  }

  public static a.a_2<DiscountView> create(
      javax.a.a_2<com.google.android.gms.b.i> trackerProvider, javax.a.a_2<Integer> typeProvider) {
    return new DiscountView_MembersInjector(trackerProvider, typeProvider);
  }

  @Override
  public void a(DiscountView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Integer from typeProvider is unboxed into an int. A null value throws
    // NullPointerException here.
    instance.setArguments(trackerProvider.b(), typeProvider.b());
  }
}
