/*
 * Wraps the memberships that a referring team carries in its "membership_set" JSON field.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

public class ReferringTeam {
    @SerializedName("membership_set")
    private Memberships memberships;

    public Memberships getMemberships() {
        return memberships;
    }
}
