/*
 * Gson model pairing a count of credited months with the subscription status sent alongside it.
 * Both values are read-only after deserialization.
 */
package com.fentevia.client.model;

import com.fentevia.client.paywall.model.SubscriptionInfo;
import com.google.gson.annotations.SerializedName;

public class Credit {

    private static final String LOG_TAG = "Credit";

    @SerializedName("months")
    private int months;

    @SerializedName("subscription_status")
    private SubscriptionInfo subscriptionInfo;

    public int getMonths() {
        return months;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

}
