/*
 * Holds a tracked metric as its JSON carries it. Gson maps each snake_case key to a field, and the
 * metric reference and chosen source are kept as plain strings.
 */
package com.fentevia.client.tracking.server

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource
import org.joda.time.DateTime

/**
 * The lower and upper range values and the stopped time are nullable, so JSON that omits these
 * keys or sends them as null still maps.
 */
@StabilityInferred(parameters = 0)
data class DehydratedTrackedMetric(
    @SerializedName("chosen_source")
    val chosenSource: String,
    @SerializedName("metric")
    val metricUri: String,
    @SerializedName("stopped")
    val stoppedTime: DateTime?,
    @SerializedName("user_range_lower")
    val serverRangeLower: Double?,
    @SerializedName("user_range_upper")
    val serverRangeUpper: Double?
) : BaseResource()
