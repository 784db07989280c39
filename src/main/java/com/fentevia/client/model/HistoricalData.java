/*
 * Gson model bundling a metric's historical series with its summary stats. Equality compares both
 * parts.
 */
package com.fentevia.client.model;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class HistoricalData {

    @SerializedName("series")
    private HistoricalDataSeries series;

    @SerializedName("stats")
    private HistoricalDataStats stats;

    @Override
    public boolean equals(Object object) {

        if (this == object)
            return true;
        if (object == null || HistoricalData.class != object.getClass())
            return false;

        HistoricalData that = (HistoricalData) object;

        // Guava's Objects.equal treats two nulls as equal, so two instances with no series and no
        // stats compare equal.
        return Objects.equal(series, that.series) && Objects.equal(stats, that.stats);

    }

    public HistoricalDataSeries getSeries() {
        return series;
    }

    public HistoricalDataStats getStats() {
        return stats;
    }

    @Override
    public int hashCode() {
        // With no arguments, this returns the same value for every instance, which stays
        // consistent with equals.
        return Objects.hashCode();
    }

    /**
     * True when the series is missing or reports itself empty. The stats play no part in this
     * test.
     */
    public boolean isEmpty() {
        return series == null || series.isEmpty();
    }

    @Override
    public String toString() {
        return String.format("<HistoricalData series=%s stats=%s>", series, stats);
    }
}
