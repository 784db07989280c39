/*
 * Converts Joda DateTime values to and from JSON strings. DateUtil.ServerDateFormat is used in
 * both directions, so written values read back in the same server format.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.DateUtil;

import org.joda.time.DateTime;

class DateTimeTypeAdapter extends StringTypeAdapter<DateTime> {
    @Override
    @Nullable
    protected DateTime fromString(@NonNull final String value) {
        return DateUtil.ServerDateFormat.parseDateTime(value);
    }

    @Override
    @Nullable
    protected String toString(@NonNull final DateTime value) {
        return DateUtil.ServerDateFormat.writeDateTime(value);
    }
}
