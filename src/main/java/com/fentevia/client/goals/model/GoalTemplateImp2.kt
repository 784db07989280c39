/*
 * Holds a goal template read from JSON by Gson, with each field's JSON key taken from the
 * companion constants. It fills in the GoalTemplate2 contract: it wraps the icon URL as a remote
 * Image, supplies a default when the journey description is absent, and reads min, max and
 * sensitivity from the Metric. isValidAmount checks an amount against those optional bounds.
 */
package com.fentevia.client.goals.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.Image
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.UuidResource
import java.math.BigDecimal

data class GoalTemplateImp2(
    @SerializedName(COMMITMENT_MESSAGE_KEY) override val commitmentMessage: String,
    @SerializedName(TITLE_KEY) override val title: String,
    @SerializedName(METRIC_KEY) override val metric: Metric,
    @SerializedName(ICON_KEY) private val iconURL: String,
    @SerializedName(GHOST_IMAGE_KEY) private val ghostImageURL: String?,
    @SerializedName(GHOST_IMAGE_ANDROID_KEY) private val ghostImageAndroidUrl: String?,
    @SerializedName(DESCRIPTION_KEY) override val description: String,
    @SerializedName(JOURNEY_DESCRIPTION_KEY) private val journeyDescriptionOptional: String?,
    @SerializedName(VIDEO_URL_KEY) override val videoUrl: String? = null,
) : UuidResource(), GoalTemplate2 {

    override val icon: Image
        get() = Image.createRemote(iconURL)

    /**
     * A missing journey_description key leaves the field null, so "My Goal" is returned instead.
     */
    override val journeyDescription: String
        get() = journeyDescriptionOptional ?: DEFAULT_JOURNEY_DESCRIPTION

    override val maxValue: BigDecimal?
        get() = metric.maxValue

    override val minValue: BigDecimal?
        get() = metric.minValue

    override val isSensitive: Boolean
        get() = metric.isSensitive

    /**
     * Both bounds are inclusive and a null bound always passes; with min 1 and max 10, 10 is
     * valid, 10.5 is not.
     */
    override fun isValidAmount(amount: Double): Boolean {
        val isAboveMin = minValue?.toDouble()?.let { !(amount < it) } ?: true
        val isBelowMax = maxValue?.toDouble()?.let { !(amount > it) } ?: true
        return isAboveMin && isBelowMax
    }

    companion object {
        const val ICON_KEY = "icon"
        const val GHOST_IMAGE_KEY = "ghost_image"
        const val GHOST_IMAGE_ANDROID_KEY = "ghost_image_android"
        const val DESCRIPTION_KEY = "description"
        const val TITLE_KEY = "title"
        const val COMMITMENT_MESSAGE_KEY = "commitment_message"
        const val METRIC_KEY = "metric"
        const val JOURNEY_DESCRIPTION_KEY = "journey_description"
        const val DEFAULT_JOURNEY_DESCRIPTION = "My Goal"
        /**
         * The JSON key differs from the videoUrl property name.
         */
        const val VIDEO_URL_KEY = "intro_video_url"
    }
}
