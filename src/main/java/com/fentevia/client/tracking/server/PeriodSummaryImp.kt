/*
 * Gson builds this from JSON to give a PeriodSummary with range percentages and statistics for one
 * period, keyed by the date on which the period starts.
 */
package com.fentevia.client.tracking.server

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.fentevia.client.tracking.model.PeriodSummary
import org.joda.time.LocalDate

/**
 * Every field is non-nullable, including count, which is a Double. The JSON key "date" fills
 * periodStartDate as a Joda LocalDate without a time of day.
 */
@StabilityInferred(parameters = 0)
data class PeriodSummaryImp(
    @SerializedName("percent_below_range")
    override val percentBelowRange: Double,
    @SerializedName("percent_in_range")
    override val percentInRange: Double,
    @SerializedName("percent_above_range")
    override val percentAboveRange: Double,
    @SerializedName("count")
    override val count: Double,
    @SerializedName("min")
    override val min: Double,
    @SerializedName("max")
    override val max: Double,
    @SerializedName("average")
    override val average: Double,
    @SerializedName("date")
    override val periodStartDate: LocalDate
) : PeriodSummary
