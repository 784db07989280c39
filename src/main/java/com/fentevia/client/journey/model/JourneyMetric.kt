/*
 * Holds a metric's name, sensitivity flag and optional uuid, read from JSON by Gson or taken from
 * a Metric.
 */
package com.fentevia.client.journey.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.Mockable
import com.fentevia.client.metrics.model.Metric

@Mockable
data class JourneyMetric(
    @SerializedName("name")
    val name: String,

    @SerializedName("sensitive")
    val sensitive: Boolean,

    @SerializedName("uuid")
    val uuid: String?
) {
    /**
     * Metrics converted this way carry no uuid.
     */
    constructor(metric: Metric): this(
        name = metric.name,
        sensitive = metric.isSensitive,
        uuid = null
    )
}
