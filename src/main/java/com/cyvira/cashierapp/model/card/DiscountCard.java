/*
 * Card carrying a whole-number discount. Its constructor fixes the card type to 2.
 */
package com.cyvira.cashierapp.model.card;

public class DiscountCard extends Card {
    private int discount;

    public DiscountCard(final String owner, final String cardId, final int cardStatus, final int discount ) {
        super( owner, cardId, 2, cardStatus );
        this.discount = discount;
    }

    public int getDiscount( ) {
        return discount;
    }

    @Override
    public String toString( ) {
        // Extends the base description with the discount.
        return super.toString( ) + ", discount: " + Integer.toString( discount );
    }
}
