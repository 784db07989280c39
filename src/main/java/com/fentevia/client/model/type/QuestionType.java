/*
 * Maps question type ids to constants by exact, case-sensitive match. Null or any unmatched id is
 * logged and gives INVALID.
 */
package com.fentevia.client.model.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;

public enum QuestionType implements StringEnumType { 
    INVALID("local:invalid"), 
    CHOICE("choice"), 
    /**
     * The free-response kinds use the plain ids "text" and "number", so those strings map to
     * FREE_RESPONSE_TEXT and FREE_RESPONSE_NUMBER.
     */
    FREE_RESPONSE_TEXT("text"), 
    FREE_RESPONSE_NUMBER("number"), 
    TIME_ZONE("timezone");

    private static final String LOG_TAG = "QuestionType";

    private final String id;
    QuestionType(String id) {
        this.id = id;
    }

    @NonNull
    public static QuestionType fromID(@Nullable String id) {
        for (QuestionType value : QuestionType.values()) {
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
