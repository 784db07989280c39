/*
 * Gson model of an eligibility check: a flag saying whether the user is eligible, plus the reason
 * text sent with it.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

public class EligibilityValidity {

    @SerializedName("reason")
    private String reason;

    @SerializedName("eligible")
    private boolean eligible;

    public String getReason() {
        return reason;
    }

    public boolean isEligible() {
        return eligible;
    }
}
