/*
 * Holds summary statistics for a metric's history: the date and value of the maximum, the minimum
 * value, and which source was chosen and selected. Getters turn missing source data into fixed
 * fallbacks instead of null.
 */
package com.fentevia.client.model;

import com.fentevia.client.model.type.MetricSourceChoice;
import com.fentevia.client.util.DateUtil;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class HistoricalDataStats {
    /**
     * The getter still guards against a null here and maps it back to INVALID.
     */
    @SerializedName("chosen_source") private MetricSourceChoice chosenSource = MetricSourceChoice.INVALID;
    @SerializedName("max_date") private DateTime maxDate;
    @SerializedName("max_value") private BigDecimal maxValue;
    @SerializedName("min_value") private BigDecimal minValue;
    @SerializedName("selected_source") private HistoricalDataStatsSource selectedSource;

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HistoricalDataStats.class != o.getClass()) {
            return false;
        }
        HistoricalDataStats that = (HistoricalDataStats) o;

        return Objects.equal(maxDate, that.maxDate)
                && Objects.equal(maxValue, that.maxValue)
                && Objects.equal(minValue, that.minValue)
                && Objects.equal(chosenSource, that.chosenSource);
    }

    public MetricSourceChoice getChosenSource() {
        return chosenSource == null ? MetricSourceChoice.INVALID : chosenSource;
    }

    public DateTime getMaxDate() {
        return maxDate;
    }

    /**
     * Returns an empty string, not null, when no source object was parsed, so callers always
     * receive a String.
     */
    public String getSelectedSource() {
        return selectedSource == null ? "" : selectedSource.getDisplay();
    }

    /**
     * Hashes only some of the fields that equals compares, leaving out chosenSource, so equal
     * objects still get equal hash codes.
     */
    @Override public int hashCode() {
        return Objects.hashCode(maxDate, maxValue, minValue);
    }

    @Override public String toString() {
        return String.format("<HistoricalDataStats maxDate=%s maxValue=%s minValue=%s chosenSource=%s>",
                DateUtil.ServerDateFormat.writeDateTime(maxDate),
                maxValue,
                minValue,
                chosenSource);
    }
}
