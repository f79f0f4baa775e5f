package com.cyvira.cashierapp.screens.bonus.card;

import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.model.card.DiscountCard;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;

public class CardPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<CardViewContract>
        implements CardPresenterContract {

    private Card bonusAccount;

    public CardPresenter(BonusComponent component) {
        component.injectCardPresenter(this);
    }

    @Override
    public void loadCard() {
        // A null account is allowed and shows nothing.
        if (getView() != null && bonusAccount != null) {
            // The casts rely on card type 1 being a BonusCard and type 2 a DiscountCard; other
            // types show nothing.
            if (bonusAccount.getCardType() == 1) {
                BonusCard bonusCard = (BonusCard) bonusAccount;
                getView().showBonusCard(bonusCard.getOwner(), bonusCard.getCardId(),
                        bonusCard.getBonuses(), bonusCard.getCardStatus());
            } else if (bonusAccount.getCardType() == 2) {
                DiscountCard discountCard = (DiscountCard) bonusAccount;
                getView().showDiscountCard(discountCard.getOwner(), discountCard.getCardId(),
                        discountCard.getDiscount(), discountCard.getCardStatus());
            }
        }
    }

    /**
     * Set required dependencies.
     *
     * @param account card whose data is shown
     */
    public void setAccount(Card account) {
        bonusAccount = account;
    }
}
