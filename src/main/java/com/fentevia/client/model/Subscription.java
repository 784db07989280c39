/*
 * Holds the nested subscription object from JSON: whether it cancels at period end, the next
 * payment date, the plan id and the payment status. Its getters are package-private and are read
 * by SubscriptionInfo.
 */
package com.fentevia.client.model;

import com.fentevia.client.model.type.PaymentStatus;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Subscription {
    @SerializedName("cancel_at_period_end") private boolean cancelAtPeriodEnd;
    @SerializedName("next_payment_date") private DateTime nextPaymentDate;
    @SerializedName("plan_id") private String planID;
    /**
     * Stays INVALID when the response has no status.
     */
    @SerializedName("status") private PaymentStatus status = PaymentStatus.INVALID;

    DateTime getNextPaymentDate() {
        return nextPaymentDate;
    }

    PaymentStatus getStatus() {
        return status;
    }

    boolean willCancelAtPeriodEnd() {
        return cancelAtPeriodEnd;
    }
}
