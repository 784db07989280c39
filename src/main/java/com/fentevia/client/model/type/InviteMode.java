/*
 * Maps invite mode ids to constants by exact, case-sensitive match. Any id that matches nothing,
 * null included, is logged as a warning and gives INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum InviteMode implements StringEnumType { 
    INVALID("local:invalid"), 
    ONE_WEEK("week"),
    LONG_TRIAL("long-trial"),
    PAYING_ORGANIZATION("paying-organization"),
    PREPAID_CREDITS("prepaid-credits"),
    SINGLE_USE_PER_PERSON("single-use-per-person"),
    FREE_FOREVER("forever");

    private static final String LOG_TAG = "InviteMode";

    private final String id;
    InviteMode(String id) {
        this.id = id;
    }

    @NonNull
    public static InviteMode fromID(@Nullable String id) {
        // Every id is distinct, so the first match is the only one, and "local:invalid" maps back
        // to INVALID.
        for (InviteMode value : InviteMode.values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    @Override
    public String getID() {
        // Returns the string that fromID accepts back, so the two calls round-trip for every
        // constant.
        return id;
    }
}
