/*
 * Maps survey status ids to constants by exact, case-sensitive match. Null or any unmatched id is
 * logged and gives INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum SurveyStatus implements StringEnumType { 
    INVALID("local:invalid"), 
    /**
     * The underscore is part of the id, so "in-progress" or "IN_PROGRESS" both fall through to
     * INVALID.
     */
    IN_PROGRESS("in_progress"), 
    COMPLETED("completed");

    private static final String LOG_TAG = "SurveyStatus";

    private final String id;
    SurveyStatus(String id) {
        this.id = id;
    }

    @NonNull
    public static SurveyStatus fromID(@Nullable String id) {
        for (SurveyStatus value : SurveyStatus.values()) {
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
