/*
 * Summarizes a user's subscription read from JSON: available credit, the subscription type, and
 * the nested Subscription whose package-private getters it wraps. The accessors that read the
 * nested subscription return a fixed fallback when it is missing.
 */
package com.fentevia.client.model;

import com.fentevia.client.model.type.PaymentStatus;
import com.fentevia.client.model.type.SubscriptionType;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class SubscriptionInfo {
    private static final String LOG_TAG = "SubscriptionInfo";
    /**
     * Starts at zero, so a response without credit_available still yields a number.
     */
    @SerializedName("credit_available") private BigDecimal creditAvailable = BigDecimal.ZERO;
    @SerializedName("subscription") private Subscription subscription;
    @SerializedName("type") private SubscriptionType type = SubscriptionType.INVALID;

    public BigDecimal getCreditAvailable() {
        return creditAvailable;
    }

    /**
     * The period end is the subscription's next payment date, or null when there is no
     * subscription.
     */
    public DateTime getCurrentPeriodEnd() {
        if (subscription == null) {
            return null;
        }

        return subscription.getNextPaymentDate();
    }

    public PaymentStatus getPaymentStatus() {
        return subscription == null ? PaymentStatus.INVALID : subscription.getStatus();
    }

    /**
     * True if either the subscription type or the payment status is FREE. With no subscription,
     * the status is INVALID, so only the type can make this true.
     */
    public boolean isFreeForever() {
        return type == SubscriptionType.FREE || getPaymentStatus() == PaymentStatus.FREE;
    }

    /**
     * A missing subscription counts as cancelling at period end, so this returns true.
     */
    public boolean willCancelAtPeriodEnd() {
        return subscription == null || subscription.willCancelAtPeriodEnd();
    }
}
