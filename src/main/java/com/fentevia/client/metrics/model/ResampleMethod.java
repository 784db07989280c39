/*
 * Names how a series of raw values is reduced to one value and does that reduction for three kinds
 * of input. The kinds are mixed choice values, choice values counted as decimals, and plain
 * decimals. Each constant holds the string id used to find it through fromID. An unknown id maps
 * to INVALID, which the reducers handle with fallbacks instead of exceptions.
 */
package com.fentevia.client.metrics.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Iterables;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Collections;

public enum ResampleMethod implements StringEnumType {
    INVALID("local:invalid"),
    LAST("last"),
    MEAN("mean"),
    SUM("sum"),
    MIN("min"),
    COUNT("count");

    private static final String LOG_TAG = "ResampleMethod";

    private final String id;

    ResampleMethod(String id) {
        this.id = id;
    }

    @NonNull
    public static ResampleMethod fromID(@Nullable String id) {
        // A linear scan over all constants. A null id matches no constant and falls through to
        // INVALID.
        for(ResampleMethod candidate : values()) {
            if(candidate.id.equals(id)) {
                return candidate;
            }
        }

        VLog.warning(LOG_TAG, "no value for id: " + id);
        return INVALID;
    }

    // values may be a mix of decimals and category choices
    public Object applyToChoiceValues(Collection<?> choiceValues) {
        // SUM skips elements that are not BigDecimal, but COUNT counts every element. MEAN, MIN
        // and INVALID fall through to the last element, which is null when the collection is
        // empty.
        switch (this) {
            case LAST:
                return Iterables.getLast(choiceValues, null);
            case SUM:
                BigDecimal sum = BigDecimal.ZERO;
                for (Object o : choiceValues) {
                    if (o instanceof BigDecimal) {
                        sum = sum.add(((BigDecimal) o));
                    }
                }
                // BigDecimal.equals also compares scale, so summing 1.0 and -1.0 gives 0.0, which
                // is returned, while an empty or all-category input returns null.
                return sum.equals(BigDecimal.ZERO) ? null : sum;
            case COUNT:
                return BigDecimal.valueOf(choiceValues.size());
        }
        return Iterables.getLast(choiceValues, null);
    }

    /**
     * Only SUM adds decimals. Every other method returns the element count.
     */
    public BigDecimal applyToChoicesForDecimal(Collection<?> choiceValues) {
        switch (this) {
            case SUM:
                BigDecimal sum = BigDecimal.ZERO;

                for (Object o : choiceValues) {
                    if (o instanceof BigDecimal) {
                        sum = sum.add(((BigDecimal) o));
                    }
                }
                return sum.equals(BigDecimal.ZERO) ? null : sum;
            case COUNT:
                return BigDecimal.valueOf(choiceValues.size());
            default:
                return BigDecimal.valueOf(choiceValues.size());
        }
    }

    public BigDecimal applyToDecimals(Collection<BigDecimal> sortedRawPoints) {
        switch(this) {
            case LAST:
                // An empty collection gives zero instead of throwing.
                return Iterables.getLast(sortedRawPoints, BigDecimal.ZERO);
            case SUM:
                BigDecimal sum = BigDecimal.ZERO;
                for (BigDecimal raw : sortedRawPoints) {
                    sum = sum.add(raw);
                }
                return sum;
            case MEAN:
                if (sortedRawPoints.isEmpty()) {
                    return BigDecimal.ZERO;
                }
                // Divides to two decimal places with half-up rounding, then drops trailing zeros.
                // For [1, 2, 2], 5 / 3 gives 1.67. For [1, 3], 2.00 becomes 2.
                BigDecimal mean = SUM.applyToDecimals(sortedRawPoints)
                        .divide(new BigDecimal(sortedRawPoints.size()), 2, RoundingMode.HALF_UP);
                return mean.stripTrailingZeros();
            case MIN:
                // Collections.min throws on an empty collection, so callers must pass at least one
                // point for MIN.
                return Collections.min(sortedRawPoints);
            case COUNT:
                return new BigDecimal(sortedRawPoints.size());
            default:
                VLog.warning(LOG_TAG, "Cannot resample for unknown type");
        }
        return BigDecimal.ZERO;
    }

    @Override
    public String getID() {
        return id;
    }

    public boolean isInterpolable() {
        // Only LAST and MEAN return true.
        return this == LAST || this == MEAN;
    }
}
