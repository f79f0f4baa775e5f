/*
 * Immutable product record with an id, price, optional Card and discount rate. The two-argument
 * constructor passes no card and a 0.0 rate.
 */
package com.cyvira.cashierapp.model;

import com.cyvira.cashierapp.model.card.Card;

public class Product {
    private final String id;
    private final Card card;
    private final double discountRate;
    private final double price;

    public Product(final String id, final double price) {
        this(id, null, price, 0.0);
    }

    public Product(final String id, final Card card, final double price, final double discountRate) {
        this.id = id;
        this.card = card;
        this.price = price;
        this.discountRate = discountRate;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" when no card is attached instead of throwing.
        return "id: " + id + ", " + String.valueOf(card);
    }
}
