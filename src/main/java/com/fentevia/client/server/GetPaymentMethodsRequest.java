/*
 * Fetches the saved payment cards as a page and hands them to the PaymentManager given at
 * construction. parseResponse turns the JSON into a Page of PaymentCard, and requestCallback then
 * passes that page's objects to the manager.
 */
package com.fentevia.client.server;

import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.PaymentCard;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class GetPaymentMethodsRequest extends GsonApiRequest<Page<PaymentCard>> {
    PaymentManager paymentManager;

    public GetPaymentMethodsRequest(PaymentManager paymentManager) {
        super(null, Method.GET, ApiVersion.V3, "paymentcard");
        this.paymentManager = paymentManager;
    }

    protected Page<PaymentCard> parseResponse(Gson gson, String response) {
        return parse(gson, response, new TypeToken<Page<PaymentCard>>() {
        });
    }

    protected void requestCallback(RequestData requestData, Page<PaymentCard> page) {
        // A null page leaves the manager's payment methods unchanged.
        if (page != null) {
            this.paymentManager.updatePaymentMethods(page.getObjects());
        }
    }
}
