/*
 * Maps sending status ids to constants by exact, case-sensitive match. Null or any unmatched id is
 * logged and gives INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum SendingStatus implements StringEnumType { 
    INVALID("local:invalid"), 
    /**
     * Ids use underscores, so a hyphenated "ready-to-send" would not match and would yield
     * INVALID.
     */
    READY_TO_SEND("ready_to_send"), 
    SENDING("sending"), 
    SENT("sent");

    private static final String LOG_TAG = "FoodLogItemSendingStatus";

    private final String id;
    SendingStatus(String id) {
        this.id = id;
    }

    @NonNull
    public static SendingStatus fromID(@Nullable String id) {
        for (SendingStatus value : SendingStatus.values()) {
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
