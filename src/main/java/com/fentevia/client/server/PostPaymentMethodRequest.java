/*
 * Registers a card with the V3 "paymentcard" endpoint. The Stripe token's id and card details are
 * copied into the POST body, the reply is parsed into a PaymentCard, and a non-null result is
 * appended to the PaymentManager passed in.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.stripe.android.model.Token;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.model.PaymentCard;

public class PostPaymentMethodRequest extends GsonApiRequest<PaymentCard> {

    private final Token stripeToken;
    /**
     * Set only in the constructor, and receives the parsed card in requestCallback.
     */
    private PaymentManager paymentManager;

    public PostPaymentMethodRequest(Token stripeToken, PaymentManager paymentManager) {
        super(null, Method.POST, ApiVersion.V3, "paymentcard");

        this.stripeToken = stripeToken;
        this.paymentManager = paymentManager;
    }

    /**
     * Sends only the token id, last four digits, expiry month and year, and the brand taken from
     * getType. Every value except the id is read from the token's card, so the token must carry
     * one.
     */
    @Override
    protected JsonObject getRequestObject() {

        JsonObject request = new JsonObject();

        request.addProperty("token", stripeToken.getId());
        request.addProperty("last4", stripeToken.getCard().getLast4());
        request.addProperty("exp_month", stripeToken.getCard().getExpMonth());
        request.addProperty("exp_year", stripeToken.getCard().getExpYear());
        request.addProperty("brand", stripeToken.getCard().getType());
        return request;
    }

    @Override
    protected PaymentCard parseResponse(Gson gson, String response) {
        return parse(gson, response, TypeToken.get(PaymentCard.class));
    }

    /**
     * A null card means nothing was parsed, so the manager is left untouched.
     */
    @Override
    protected void requestCallback(RequestData requestData, PaymentCard paymentCard) {
        if (paymentCard != null) {
            paymentManager.appendPaymentMethod(paymentCard);
        }
    }
}
