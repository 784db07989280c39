/*
 * Stores date-to-decimal values in a TreeMap, so iteration always runs in ascending date order,
 * and converts them to and from lists of date/value pairs.
 */
package com.fentevia.client.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

public class HistoricalDataValues extends TreeMap<LocalDate, BigDecimal> {
    static final private String LOG_TAG = "HistoricalDataValues";

    /**
     * A null list gives null rather than an empty map. When two entries share a date, the later
     * one in the list overwrites the earlier.
     */
    public static HistoricalDataValues fromList(List<LocalDateDecimal> list) {
        if (list == null) {
            return null;
        }

        HistoricalDataValues historicalDataValues = new HistoricalDataValues();
        for (LocalDateDecimal ldd : list) {
            historicalDataValues.put(ldd.getLocalDate(), ldd.getDecimal());
        }
        return historicalDataValues;
    }

    /**
     * The resulting list follows the map's ascending date order, whatever order the values were
     * added in.
     */
    public static List<LocalDateDecimal> toList(HistoricalDataValues historicalDataValues) {
        if (historicalDataValues == null) {
            return null;
        }

        ArrayList<LocalDateDecimal> result = new ArrayList<LocalDateDecimal>();

        for (Map.Entry<LocalDate, BigDecimal> entry : historicalDataValues.entrySet()) {
            result.add(LocalDateDecimal.create(entry));
        }

        return result;
    }

    public HistoricalDataValues() {
        super();
    }

    public HistoricalDataValues(SortedMap<LocalDate, BigDecimal> stringBigDecimalSortedMap) {
        super(stringBigDecimalSortedMap);
    }
}
