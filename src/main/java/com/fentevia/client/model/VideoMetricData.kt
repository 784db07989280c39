/*
 * Pairs a video URL with its completion metrics, read from JSON by Gson and Serializable.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoMetricData(
    @SerializedName("url") val url: String,
    @SerializedName("completion_metric") val completionMetrics: List<CompletionMetric>
) : Serializable
