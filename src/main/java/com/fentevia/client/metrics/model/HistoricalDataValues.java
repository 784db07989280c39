/*
 * Maps dates to decimal values in ascending date order, being a TreeMap keyed by LocalDate, and
 * converts to and from lists of LocalDateDecimal pairs, passing null through as null.
 */
package com.fentevia.client.metrics.model;

import androidx.annotation.Nullable;

import com.fentevia.client.model.LocalDateDecimal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/** A TreeMap of LocalDate -> BigDecimal */
public class HistoricalDataValues extends TreeMap<LocalDate, BigDecimal> {

    public HistoricalDataValues() {
    }

    public HistoricalDataValues(SortedMap<LocalDate, BigDecimal> map) {
        super(map);
    }

    @Nullable
    public static HistoricalDataValues fromList(@Nullable List<LocalDateDecimal> items) {
        if (items == null) {
            return null;
        }

        final HistoricalDataValues points = new HistoricalDataValues();
        // A later item with the same date replaces an earlier one, so two items for one day yield
        // one entry holding the second value.
        for (LocalDateDecimal item : items) {
            points.put(item.getLocalDate(), item.getDecimal());
        }

        return points;
    }

    @Nullable
    public static List<LocalDateDecimal> toList(@Nullable HistoricalDataValues historicalDataValues) {
        if (historicalDataValues == null) {
            return null;
        }

        final List<LocalDateDecimal> items = new ArrayList<>();
        // Iteration follows key order, so the list comes out sorted by date whatever order
        // fromList received.
        for (Map.Entry<LocalDate, BigDecimal> entry : historicalDataValues.entrySet()) {
            items.add(LocalDateDecimal.create(entry));
        }

        return items;
    }
}
