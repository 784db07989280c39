/*
 * Maps the string ids "body", "medical" and "none" to enum constants and back, through fromID and
 * getID.
 */
package com.fentevia.client.tracking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

/**
 * use: differentiate different metrics that relate to physical readings or tests of one's body
 */

public enum MeasurementType implements StringEnumType {

    BODY("body"),
    MEDICAL("medical"),
    NONE("none");

    private static final String LOG_TAG = MeasurementType.class.getName();

    private final String id;

    MeasurementType(String id) {
        this.id = id;
    }

    @NonNull
    public static MeasurementType fromID(@Nullable String id) {
        for (MeasurementType val : values()) {
            if (val.id.equals(id)) {
                return val;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return NONE;
    }

    @Override
    public String getID() {
        return id;
    }

}
