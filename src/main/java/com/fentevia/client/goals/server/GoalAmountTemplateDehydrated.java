/*
 * Carries goal amount limits that Gson maps from the JSON keys amount, amount_increment,
 * max_amount and min_amount. Only the getters expose them, and any key that is absent leaves its
 * field at 0. increment is a double while the other three are floats.
 */
package com.fentevia.client.goals.server;

import com.google.gson.annotations.SerializedName;

public class GoalAmountTemplateDehydrated {

    @SerializedName("amount")
    private float amount;
    @SerializedName("amount_increment")
    private double increment;
    @SerializedName("max_amount")
    private float maxAmount;
    @SerializedName("min_amount")
    private float minAmount;

    public float getAmount() {
        return amount;
    }

    public double getIncrement() {
        return increment;
    }

    public float getMaxAmount() {
        return maxAmount;
    }

    public float getMinAmount() {
        return minAmount;
    }
}
