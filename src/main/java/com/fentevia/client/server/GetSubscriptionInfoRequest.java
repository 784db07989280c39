/*
 * Fetches subscription status and passes it to the paywall PaymentManager. The reply is read as a
 * Page of SubscriptionInfo, and parsePageSingleton reduces that page to one SubscriptionInfo.
 * requestCallback then hands the result to the manager.
 */
package com.fentevia.client.server;

import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.model.Page;
import com.fentevia.client.paywall.model.SubscriptionInfo;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class GetSubscriptionInfoRequest extends GsonApiRequest<SubscriptionInfo> {
    PaymentManager paymentManager;

    public GetSubscriptionInfoRequest(PaymentManager paymentManager) {
        super(null, Method.GET, ApiVersion.V3, "subscriptionstatus");
        this.paymentManager = paymentManager;
    }

    protected SubscriptionInfo parseResponse(Gson gson, String response) {
        return parsePageSingleton(gson, response, new TypeToken<Page<SubscriptionInfo>>() {
        });
    }

    protected void requestCallback(RequestData requestData, SubscriptionInfo subscriptionInfo) {
        // When parsing yields null, the manager is not called, so its stored subscription info
        // stays as before.
        if (subscriptionInfo != null) {
            this.paymentManager.updateSubscriptionInfo(subscriptionInfo);
        }
    }
}
