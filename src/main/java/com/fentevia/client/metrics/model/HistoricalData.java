package com.fentevia.client.metrics.model;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The model object for the representation of the result of a historical data computation on the server.
 * This is the top-level object of a historical data query to the server. It nests a
 * {@link HistoricalDataSeries} and a {@link HistoricalDataStats}.
 */
public class HistoricalData {
    @SerializedName("series")
    private HistoricalDataSeries series;

    @SerializedName("stats")
    private HistoricalDataStats stats;

    @Nullable
    public HistoricalDataSeries getSeries() {
        return series;
    }

    @Nullable
    public HistoricalDataStats getStats() {
        return stats;
    }

    /**
     * Empty when there is no series or the series reports itself empty. Stats are not checked, so
     * a result with stats but no points still counts as empty.
     */
    public boolean isEmpty() {
        return series == null || series.isEmpty();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        HistoricalData that = (HistoricalData)object;
        // Equality and hash both use series and stats, so equal objects always share a hash code.
        return Objects.equal(series, that.series) &&
                Objects.equal(stats, that.stats);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(series, stats);
    }

    @Override
    public String toString() {
        return String.format("<HistoricalData series=%s stats=%s>", series, stats);
    }
}
