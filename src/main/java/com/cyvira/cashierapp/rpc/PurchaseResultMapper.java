/*
 * Turns the reply of the "processing" call into a Product. Without a card, only the purchase id
 * and the requested total are used. With a card, the server's card type and status decide the card
 * data. A bonus card gives a null card and a discount total of 0.0. A discount card gives a
 * DiscountCard and the reply's own "total". Unknown types or statuses, failed casts and server
 * errors all come back as Observable.error.
 */
package com.cyvira.cashierapp.rpc;

import android.util.Log;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.DiscountCard;

import java.util.Map;

import rx.Observable;

final class PurchaseResultMapper implements rx.functions.Func1 {

  private final JsonRpcCashierService service;
  private final Double total;
  private final boolean noCard;

  private PurchaseResultMapper(JsonRpcCashierService service, boolean noCard, Double total) {
    this.service = service;
    this.noCard = noCard;
    this.total = total;
  }

  public static rx.functions.Func1 create(JsonRpcCashierService service, boolean noCard, Double total) {
    return new PurchaseResultMapper(service, noCard, total);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object call(Object purchaseResult) {
    JSONRPC2Response result = (JSONRPC2Response) purchaseResult;

    if (result.indicatesSuccess()) {
      try {
        Map<String, Object> purchaseData = (Map<String, Object>) result.getResult();

        // These values must arrive as Long and String; any other type makes the cast throw, and
        // the catch returns it as an error.
        Long purchaseId = (Long) purchaseData.get("purchase_id");
        String cardHolderName = (String) purchaseData.get("shopper_name");

        if (!noCard) {
          Long cardId = (Long) purchaseData.get("card_id");
          String cardType = (String) purchaseData.get("card_type");
          int finalCardStatus;

          // Server card status codes mapped to local status values
          switch ((int) (long)(Long) purchaseData.get("card_status")) {
            // The order is reversed: server 1→2, 2→1, 3→0. Any other code, e.g. 4, yields
            // Observable.error(JSONRPC2Error.INTERNAL_ERROR).
            case 1: finalCardStatus = 2; break;
            case 2: finalCardStatus = 1; break;
            case 3: finalCardStatus = 0; break;
            default:
              return Observable.error(com.thetransactioncompany.jsonrpc2.JSONRPC2Error.INTERNAL_ERROR);
          }

          // Stays 0.0 unless the card is a discount card.
          Double discountTotal = 0.0;
          DiscountCard card;

          switch (cardType) {
            case "bonus":
              // A bonus card yields a Product with a null card, and finalCardStatus is not used.
              card = null;
              break;

            case "discount":
              int discount = (int) (long) (Long) purchaseData.get("discount");
              // The discount total comes from the reply's "total", while the Product still gets
              // the requested total next to it.
              discountTotal = (Double) purchaseData.get("total");

              card = new DiscountCard(cardHolderName, Long.toString(cardId), finalCardStatus, discount);
              break;

            default:
              return Observable.error(com.thetransactioncompany.jsonrpc2.JSONRPC2Error.INTERNAL_ERROR);
          }
          return Observable.just(new Product(Long.toString(purchaseId), card, total, discountTotal));
        } else {
          // In the no-card branch no card field is read, so a reply without card_status or
          // card_type still succeeds.
          return Observable.just(new Product(Long.toString(purchaseId), total));
        }
      } catch (Exception ex) {
        // Logs with the service's tag before the exception is returned as the stream's error.
        Log.e(service.tag, ex.getMessage(), ex);
        return Observable.error(ex);
      }
    } else {
      return Observable.error(result.getError());
    }
  }
}
