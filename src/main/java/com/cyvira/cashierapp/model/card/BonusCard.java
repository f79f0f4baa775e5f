/*
 * Card subtype carrying a bonus balance plus payment and accrual figures. Its protected
 * constructor passes nulls and zeros to Card and leaves these ints at their defaults.
 */
package com.cyvira.cashierapp.model.card;

public class BonusCard extends Card {
    private int bonuses;
    private int payment;
    private int accrual;

    public int getBonuses( ) {
        return bonuses;
    }

    public int calculateAccrual( final double discount ) {
        // Treats discount as a percentage and rounds, e.g. accrual 200 with discount 15 gives 30.
        return (int)Math.round( accrual * discount / 100 );
    }

    public int getAccrual( ) {
        return accrual;
    }

    public int calculateBonusPayment( final double discount ) {
        // For example, payment 500 with discount 10 gives 50.
        final int result = (int)Math.round( payment * discount / 100 );
        // Capped at the balance, so with 30 bonuses the 50 becomes 30.
        return (result > bonuses) ? bonuses : result;
    }

    public int getPayment( ) {
        return payment;
    }

    @Override
    public String toString( ) {
        return super.toString( ) + ", bonuses: " + Integer.toString( bonuses ) +
                ", accrual: " + Integer.toString( accrual ) + ", payment: " + Integer.toString( payment );
    }

    protected BonusCard( ) {
        super( null, null, 0, 0 );
    }
}
