package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;

/**
 * Sets BonusView.analytics directly. This works only because the field is package-private and this
 * class shares its package.
 */
public final class BonusView_MembersInjector implements a.a_2<BonusView> {
  private final javax.a.a_2<ScreenNavigator> analyticsProvider;

  public BonusView_MembersInjector(javax.a.a_2<ScreenNavigator> analyticsProvider) {
    // Not checked unless assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static a.a_2<BonusView> create(
      javax.a.a_2<ScreenNavigator> analyticsProvider) {
    return new BonusView_MembersInjector(analyticsProvider);
  }

  @Override
  public void a(BonusView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.b();
  }
}
