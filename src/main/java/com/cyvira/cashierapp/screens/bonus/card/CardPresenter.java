/*
 * Presenter for the card screen. setAccount, called from CardPresenter_MembersInjector, stores the
 * card, and loadCard dispatches on getCardType to the view's bonus or discount method.
 */
package com.cyvira.cashierapp.screens.bonus.card;

import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.model.card.DiscountCard;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;

public class CardPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<CardViewContract>
        implements CardPresenterContract {

    private Card card;

    public CardPresenter(BonusComponent component) {
        component.injectCardPresenter(this);
    }

    @Override
    public void loadCard() {
        // A null card is allowed and shows nothing.
        if (getView() != null && card != null) {
            // Type 1 is treated as a BonusCard and type 2 as a DiscountCard; a card whose type
            // code does not match its class throws ClassCastException on the cast.
            if (card.getCardType() == 1) {
                BonusCard bonusCard = (BonusCard) card;
                getView().showBonusCard(bonusCard.getOwner(), bonusCard.getCardId(),
                        bonusCard.getBonuses(), bonusCard.getCardStatus());
            } else if (card.getCardType() == 2) {
                DiscountCard discountCard = (DiscountCard) card;
                getView().showDiscountCard(discountCard.getOwner(), discountCard.getCardId(),
                        discountCard.getDiscount(), discountCard.getCardStatus());
            }
        }
    }

    /**
     * Set required dependencies.
     *
     * @param card card whose data is shown
     */
    public void setAccount(Card card) {
        this.card = card;
    }
}
