/*
 * Card screen callbacks, one per card kind, differing only in carrying bonuses or a discount.
 */
package com.cyvira.cashierapp.screens.bonus.card;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CardViewContract extends MvpView {
    void showBonusCard(String name, String id, int bonuses, int status);
    void showDiscountCard(String name, String id, int discount, int status);
}
