/*
 * Maps free-response type ids to constants by exact, case-sensitive string match. Any unmatched
 * id, null included since equals never matches null, is logged and returns INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum FreeResponseType implements StringEnumType { 
    INVALID("local:invalid"), 
    NONE("none"),
    TEXT("text"),
    NUMBER("number");

    private static final String LOG_TAG = "FreeResponseType";

    private final String id;
    FreeResponseType(String id) {
        this.id = id;
    }

    @NonNull
    public static FreeResponseType fromID(@Nullable String id) {
        // INVALID's own id is checked too, so the literal "local:invalid" maps back to INVALID.
        for (FreeResponseType value : FreeResponseType.values()) {
            if (value.id.equals(id)) {
                return value;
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
