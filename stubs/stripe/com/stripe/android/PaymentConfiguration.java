// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// the publishable key the payment screens use. It is kept in memory; nothing is contacted.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static volatile PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    /** The configuration set by init; IllegalStateException before init. */
    public static PaymentConfiguration getInstance(Context context) {
        PaymentConfiguration configuration = instance;
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized; call PaymentConfiguration.init()");
        }
        return configuration;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
