/*
 * Immutable base for customer cards. Subclasses set the owner, id, numeric type and status once
 * through the protected constructor, and toString lists all four.
 */
package com.cyvira.cashierapp.model.card;

public abstract class Card {
    protected final String owner;
    protected final int cardType;
    protected final int cardStatus;
    protected final String cardId;

    protected Card( final String owner, final String cardId, final int cardType, final int cardStatus ) {
        this.owner = owner;
        this.cardId = cardId;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
    }

    public String getOwner( ) {
        return owner;
    }

    public int getCardType( ) {
        return cardType;
    }

    public int getCardStatus( ) {
        return cardStatus;
    }

    public String getCardId( ) {
        return cardId;
    }

    @Override
    public String toString( ) {
        // A null owner or id prints as "null" instead of throwing.
        return "owner: " + owner + ", card id: " + cardId + ", card type: " + Integer.toString( cardType ) +
                ", card status: " + Integer.toString( cardStatus );
    }
}
