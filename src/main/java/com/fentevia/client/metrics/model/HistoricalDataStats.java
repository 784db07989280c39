/*
 * Carries the summary statistics of a historical query as Gson reads them from JSON: the date of
 * the maximum, the maximum and minimum values, and which source was chosen and selected. The two
 * source getters substitute INVALID or an empty string when their field is null.
 */
package com.fentevia.client.metrics.model;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.util.DateUtil;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class HistoricalDataStats {
    @SerializedName("max_date")
    private DateTime maxDate;

    @SerializedName("max_value")
    private BigDecimal maxValue;

    @SerializedName("min_value")
    private BigDecimal minValue;

    @SerializedName("chosen_source")
    private MetricSourceChoice chosenSource = MetricSourceChoice.INVALID;

    @SerializedName("selected_source")
    private HistoricalDataStatsSource selectedSource;


    // Chosen source or invalid
    @NonNull
    public MetricSourceChoice getChosenSource() {
        return chosenSource == null ? MetricSourceChoice.INVALID : chosenSource;
    }

    public DateTime getMaxDate() {
        return maxDate;
    }

    @NonNull
    public String getSelectedSource() {
        return selectedSource == null ? "" : selectedSource.getDisplay();
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        HistoricalDataStats that = (HistoricalDataStats)object;
        return Objects.equal(maxDate, that.maxDate) &&
                Objects.equal(maxValue, that.maxValue) &&
                Objects.equal(minValue, that.minValue) &&
                Objects.equal(chosenSource, that.chosenSource);
    }

    @Override
    public int hashCode() {
        // Hashes only three of the four fields that equals compares; objects equal under equals
        // still get equal hashes, and selectedSource affects neither.
        return Objects.hashCode(maxDate, maxValue, minValue);
    }

    @Override
    public String toString() {
        return String.format("<HistoricalDataStats maxDate=%s maxValue=%s minValue=%s chosenSource=%s>",
                DateUtil.ServerDateFormat.writeDateTime(maxDate), maxValue, minValue, chosenSource);
    }
}
