/*
 * Maps a string identifier to one of three invite-code check kinds, and back through getID.
 */
package com.fentevia.client.invitecode.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

public enum InviteCodeCheckType implements StringEnumType {
    ELIGIBILITY_CHECK_API("ELIGIBILITY_CHECK_API"),
    NONE("NONE"),
    INVALID("INVALID");

    private static final String LOG_TAG = InviteCodeCheckType.class.getName();

    private final String id;

    InviteCodeCheckType(String id) {
        this.id = id;
    }

    /**
     * Scans values() in order. A null or unknown id matches nothing, so it logs a warning and
     * returns INVALID rather than null. The string "INVALID" also yields INVALID, but without the
     * warning.
     */
    @NonNull
    public static InviteCodeCheckType fromID(@Nullable String id) {
        for (InviteCodeCheckType inviteCodeCheckType : InviteCodeCheckType.values()) {
            if (inviteCodeCheckType.id.equals(id)) {
                return inviteCodeCheckType;
            }
        }

        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    @Override
    public String getID() {
        return id;
    }
}
