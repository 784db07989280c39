package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TimeZone;

/**
 * Translates to and from a time zone ID ("US/Pacific") and a {@link java.util.TimeZone} object.
 */
class TimeZoneTypeAdapter extends StringTypeAdapter<TimeZone> {
    @Nullable
    @Override
    protected TimeZone fromString(@NonNull final String value) {
        // An unrecognized ID yields GMT rather than null, so bad input cannot be told apart after
        // reading.
        return TimeZone.getTimeZone(value);
    }

    @Nullable
    @Override
    protected String toString(@NonNull final TimeZone value) {
        return value.getID();
    }
}
