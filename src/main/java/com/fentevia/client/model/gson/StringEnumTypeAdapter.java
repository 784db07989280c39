/*
 * Reads enum values that implement StringEnumType by calling the enum's static fromID with the
 * JSON string, and writes them back as their getID string.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

class StringEnumTypeAdapter extends StringTypeAdapter<StringEnumType> {

    private static final String LOG_TAG = "StringEnumTypeAdapter";

    private final TypeToken<?> type;

    public StringEnumTypeAdapter(final TypeToken<?> type) {
        this.type = type;
    }

    @Nullable
    @Override
    protected StringEnumType fromString(@NonNull final String src) {
        try {
            // The static method is found by reflection on the raw type; if it is missing or
            // throws, a warning is logged and null is returned.
            return (StringEnumType)type.getRawType().getMethod("fromID", String.class).invoke(null, src);
        } catch (final Exception e) {
            VLog.warning(LOG_TAG, "enum error: " + type, e);
        }
        return null;
    }

    @Nullable
    @Override
    protected String toString(@NonNull final StringEnumType value) {
        return value.getID();
    }
}
