package com.cyvira.cashierapp.screens.bonus.card;

import com.a.a.a.e_2;

public interface CardViewContract extends e_2 {
    /**
     * status 0, 1 and 2 pick the bronze, silver and gold images; other values show a fallback
     * icon.
     */
    void showBonusCard(String name, String id, int bonuses, int status);
    void showDiscountCard(String name, String id, int discount, int status);
}
