/*
 * Carries one named metric value and a primary flag, read by Gson from snake_case keys.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompletionMetric(
    @SerializedName("metric_key") val metricKey: String,
    @SerializedName("value") val value: Double,
    @SerializedName("is_primary") val isPrimary: Boolean
) : Serializable
