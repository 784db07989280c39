/*
 * Maps the chart kinds named by server strings to enum constants, with NONE as the fallback for
 * any id it does not know.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

public enum ChartType implements StringEnumType
{
    BAR_CHART("bar"),
    LINE_CHART("line"),
    RANGE("range"),
    NONE("none")
    ;
    private static final String LOG_TAG = ChartType.class.getName();

    private final String id;

    ChartType(String key)
    {
        this.id = key;
    }

    @Override
    public String getID()
    {
        return id;
    }

    /**
     * Scans the constants in order. A null or unknown id matches none, is logged as a warning and
     * yields NONE, so the result is never null.
     */
    @NonNull public static ChartType fromID(@Nullable String id)
    {
        for (ChartType value : ChartType.values())
        {
            if (value.id.equals(id))
            {
                return value;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return NONE;
    }
}
