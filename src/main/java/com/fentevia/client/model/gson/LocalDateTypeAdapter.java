/*
 * Converts Joda LocalDate values to and from JSON strings through DateUtil.ServerDateFormat, so
 * dates written here parse back with the same format.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;

class LocalDateTypeAdapter extends StringTypeAdapter<LocalDate> {
    @Override
    @Nullable
    protected LocalDate fromString(@NonNull final String value) {
        return DateUtil.ServerDateFormat.parseLocalDate(value);
    }

    @Override
    @Nullable
    protected String toString(@NonNull final LocalDate value) {
        return DateUtil.ServerDateFormat.writeLocalDate(value);
    }
}
