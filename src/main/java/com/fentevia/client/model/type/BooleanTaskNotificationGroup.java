/*
 * Turns notification group ids from strings into constants and packs a group's ordinal with the
 * boolean-task notification type into one int id. A null id maps to NONE, and any unmatched id is
 * logged and maps to UNKNOWN.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum BooleanTaskNotificationGroup implements StringEnumType  {
    NONE("local:none"),
    UNKNOWN("local:unknown"),
    MEDICATIONS("medications")
    ;

    private static final String LOG_TAG = "BooleanTaskNotificationGroup";

    private final String id;
    BooleanTaskNotificationGroup(String id) {
        this.id = id;
    }

    @NonNull
    public static BooleanTaskNotificationGroup fromID(@Nullable String id) {
        if (id == null) {
            return NONE;
        }

        for (BooleanTaskNotificationGroup value : BooleanTaskNotificationGroup.values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }

        VLog.warning(LOG_TAG, "no value for id: " + id);
        return UNKNOWN;
    }

    /*
    the group is stored in the bits above 16,
    the boolean task notification type in the lower bits
     */
    public int getNotificationId() {
        // Example: MEDICATIONS is ordinal 2, giving 131072 OR'd with the BOOLEAN_TASK type id.
        // Reordering the constants changes every group's id.
        return (typeId() << 16) | NotificationType.BOOLEAN_TASK.typeId();
    }

    @Override
    public String getID() {
        return id;
    }

    public int typeId() {
        return this.ordinal();
    }
}
