/*
 * Holds a goal template read through Gson under the serialized field names. Its value bounds and
 * sensitivity come from its metric, and the icon URL is turned into a remote image on each read.
 */
package com.fentevia.client.goals.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Image
import com.fentevia.client.model.UuidResource
import java.math.BigDecimal

data class GoalTemplateImp(
    @SerializedName("title")
    override val title: String,
    @SerializedName("metric")
    override val metric: Metric,
    @SerializedName("icon")
    private val iconURL: String,
    @SerializedName("description")
    override val description: String,
    @SerializedName("journey_description")
    override val journeyDescription: String?,
    @SerializedName("intro_video_url")
    override val videoUrl: String? = null
) : UuidResource(), GoalTemplate {
    /**
     * Bounds are inclusive and a null bound leaves that side open. With min 0 and max 100, 100
     * passes and 100.5 fails; BigDecimal bounds are compared as Double.
     */
    override fun isValidAmount(amount: Double): Boolean =
        !((minValue?.let { amount < it.toDouble() } ?: false) ||
            (maxValue?.let { amount > it.toDouble() } ?: false))

    override val maxValue: BigDecimal?
        get() = metric.maxValue

    override val minValue: BigDecimal?
        get() = metric.minValue

    override val icon: Image
        get() = Image.createRemote(iconURL)

    override val isSensitive: Boolean get() = metric.isSensitive
}
