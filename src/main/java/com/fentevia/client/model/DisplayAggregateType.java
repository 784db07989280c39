/*
 * Names how metric values are grouped for display (per day, per week or a single time), maps
 * server ids to constants and gives each constant a string resource for its label. INVALID is both
 * the fallback for unknown ids and the label of last resort.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;
import com.fentevia.healthcoach.R;

public enum DisplayAggregateType implements StringEnumType
{
    DAY("day"),
    SINGLE("single_time"),
    WEEK("week"),
    INVALID("invalid")
    ;
    /**
     * Warnings from fromID are logged under this tag, not under the enum's own name.
     */
    private static final String LOG_TAG = "ResampleMethod";

    private final String id;

    DisplayAggregateType(String key)
    {
        this.id = key;
    }

    @Override
    public String getID()
    {
        return id;
    }

    /**
     * A null or unknown id matches no constant, logs a warning and returns INVALID.
     */
    @NonNull public static DisplayAggregateType fromID(@Nullable String id)
    {
        for (DisplayAggregateType value : DisplayAggregateType.values())
        {
            if (value.id.equals(id))
            {
                return value;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    @StringRes
    public int displayText()
    {
        switch (this)
        {
            case DAY:
                return R.string.day;
            case WEEK:
                return R.string.week;
            case SINGLE:
                return R.string.single;
            case INVALID:
            default:
                return R.string.invalid;
        }
    }
}
