/*
 * Maps notification setting ids to constants by exact, case-sensitive match. Null or any unmatched
 * id is logged and gives INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum NotificationSetting implements StringEnumType { 
    INVALID("local:invalid"), 
    ALL("all"), 
    NONE("none");

    private static final String LOG_TAG = "SubscriptionType";

    private final String id;
    NotificationSetting(String id) {
        this.id = id;
    }

    @NonNull
    public static NotificationSetting fromID(@Nullable String id) {
        for (NotificationSetting value : NotificationSetting.values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }
        // An id that differs only in case, such as "ALL", also reaches this warning and INVALID.
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    @Override
    public String getID() {
        return id;
    }
}
