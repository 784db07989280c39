/*
 * Describes a journey goal template, either read from JSON by Gson or built by copying the fields
 * of a GoalTemplate.
 */
package com.fentevia.client.journey.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.goals.model.GoalTemplate
import com.fentevia.client.model.Image
import com.fentevia.client.model.UuidResource

data class JourneyGoalTemplate(
    @SerializedName("title")
    val title: String,

    @SerializedName("metric")
    val metric: JourneyMetric,

    @SerializedName("icon")
    val iconURL: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("journey_description")
    val journeyDescription: String?,

    @SerializedName("intro_video_url")
    val videoUrl: String? = null
): UuidResource() {

    /**
     * Copies the template's fields, wraps its metric in a JourneyMetric (which leaves uuid null),
     * and keeps only the icon's URL.
     */
    constructor(goalTemplate: GoalTemplate) : this(
        title = goalTemplate.title,
        metric = JourneyMetric(goalTemplate.metric),
        iconURL = goalTemplate.icon.url,
        description = goalTemplate.description,
        journeyDescription = goalTemplate.journeyDescription,
        videoUrl = goalTemplate.videoUrl
    )

    /**
     * Builds a new remote Image from iconURL on each read instead of storing one.
     */
    val icon: Image
        get() = Image.createRemote(iconURL)

    fun isSensitive(): Boolean = metric.sensitive
}
