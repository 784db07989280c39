/*
 * Maps each pace string id to a curried date function. The function takes a unit count and returns
 * a function that moves a DateTime by that many days, weeks or months. fromID resolves a string to
 * a constant. addUnitsToDate applies both stages of the function in one call. INVALID carries no
 * function and serves as the result for unrecognised ids.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public enum PaceType implements StringEnumType
{
    /**
     * INVALID has a null function, so addUnitsToDate must not be called on it.
     */
    INVALID("local:invalid", null),
    DAILY("day", new Function<Integer,
        Function<DateTime, DateTime>>() {
            @Nullable
            @Override
            public Function<DateTime,DateTime> apply(@Nullable final Integer units) {
                return new Function<DateTime,DateTime>() {
                    @Nullable
                    @Override
                    public DateTime apply(@Nullable final DateTime t) {
                        return t.plusDays(units);
                    }
                };
           }
        }
    ),
    WEEKLY("week", new Function<Integer,Function<DateTime, DateTime>>() {
        @Nullable
        @Override
        public Function<DateTime,DateTime> apply(@Nullable final Integer units) {
            return new Function<DateTime,DateTime>() {
                @Nullable
                @Override
                public DateTime apply(@Nullable final DateTime t) {
                    return t.plusWeeks(units);
                }
            };
        }
    }
    ),
    MONTHLY("month", new Function<Integer,Function<DateTime, DateTime>>() {
        @Nullable
        @Override
        public Function<DateTime,DateTime> apply(@Nullable final Integer units) {
            return new Function<DateTime,DateTime>() {
                @Nullable
                @Override
                public DateTime apply(@Nullable final DateTime t) {
                    return t.plusMonths(units);
                }
            };
        }
    }
    ),
    /**
     * Returns the date unchanged for any unit count.
     */
    SINGLE_TIME("single_time", new Function<Integer,Function<DateTime, DateTime>>() {
        @Nullable
        @Override
        public Function<DateTime,DateTime> apply(@Nullable final Integer units) {
            return new Function<DateTime,DateTime>() {
                @Nullable
                @Override
                public DateTime apply(@Nullable final DateTime t) {
                    return t;
                }
            };
        }
    });

    private static final String LOG_TAG = PaceType.class.getName();

    private String id;
    private final Function<Integer,Function<DateTime, DateTime>> addUnitFunction;

    PaceType(String id, Function<Integer,Function<DateTime, DateTime>> addUnitsToDate) {
        this.id = id;
        this.addUnitFunction = addUnitsToDate;

    }

    @NonNull
    public static PaceType fromID(@androidx.annotation.Nullable String id) {
        for (PaceType e : values()) {
            if(e.id.equals(id)) {
                return e;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    /**
     * For example, WEEKLY.addUnitsToDate(2, d) binds 2 and returns d.plusWeeks(2). DAILY with -1
     * moves the date back one day.
     */
    public DateTime addUnitsToDate(int units, DateTime date) {
        return addUnitFunction.apply(units).apply(date);
    }

    @Override
    public String getID() {
        return this.id;
    }

    public boolean isDaily() {
        return this == DAILY;
    }

    public boolean isWeekly() {
        return this == WEEKLY;
    }
}
