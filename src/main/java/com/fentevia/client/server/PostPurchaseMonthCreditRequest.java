/*
 * Buys month credit through the V3 "monthcredit" endpoint. The caller picks a plan length with
 * withMonths, and the POST body carries only that count. The reply becomes a Credit, and any
 * subscription info it holds is pushed to the PaymentManager passed in.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.model.Credit;

public class PostPurchaseMonthCreditRequest extends GsonApiRequest<Credit> {

    PaymentManager paymentManager;
    ExperimentClient experimentClient;
    /**
     * Plan length in months. It stays at the default of 1 when withMonths is never called or is
     * given only unsupported values.
     */
    private int months = 1;

    public PostPurchaseMonthCreditRequest(PaymentManager paymentManager, ExperimentClient experimentClient) {
        super(null, Method.POST, ApiVersion.V3, "monthcredit");
        this.paymentManager = paymentManager;
        this.experimentClient = experimentClient;
    }

    /**
     * Only 1, 3 and 12 are accepted. Any other value is logged as an error and the earlier setting
     * is kept, so withMonths(6) leaves months at 1 and still returns this for chaining.
     */
    public PostPurchaseMonthCreditRequest withMonths(int months) {
        if (months != 1 && months != 3 && months != 12) {
            VLog.error(logTag, "Invalid number of months: " + months);
        } else {
            this.months = months;
        }
        return this;
    }

    @Override
    protected JsonObject getRequestObject() {
        JsonObject request = new JsonObject();
        request.addProperty("months", Integer.valueOf(months));
        return request;
    }

    @Override
    protected Credit parseResponse(Gson gson, String response) {
        return parse(gson, response, TypeToken.get(Credit.class));
    }

    /**
     * Both the credit and its subscription info must be non-null before the manager is updated;
     * otherwise the reply leaves the manager as it was.
     */
    @Override
    protected void requestCallback(RequestData requestData, Credit credit) {
        if (credit != null && credit.getSubscriptionInfo() != null) {
            paymentManager.updateSubscriptionInfo(credit.getSubscriptionInfo());
        }
    }
}
