/*
 * Converts Joda LocalTime values to and from JSON strings through DateUtil.ServerDateFormat,
 * dropping fractional seconds before parsing.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalTime;

class LocalTimeTypeAdapter extends StringTypeAdapter<LocalTime> {
    @Override
    @Nullable
    protected LocalTime fromString(@NonNull String value) {
        // Cuts at the first dot, so "08:30:15.250" becomes "08:30:15". A result of -1 (no dot) or
        // a dot at index 0 leaves the value unchanged.
        int fractionDigits = value.indexOf('.');
        if (fractionDigits > 0) {
            value = value.substring(0, fractionDigits);
        }

        return DateUtil.ServerDateFormat.parseLocalTime(value);
    }

    @Override
    @Nullable
    protected String toString(@NonNull LocalTime value) {
        return DateUtil.ServerDateFormat.writeLocalTime(value);
    }
}
