package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An article card from the content-cards API: a title, an HTML body shown against [absoluteURL],
 * an optional header image and video, and an optional questionnaire.
 */
class ContentCard(
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("body") val body: String = "",
    @SerializedName("image") val image: Image? = null,
    @SerializedName("absolute_url") val absoluteURL: String? = null,
    @SerializedName("video_uri") val videoURI: String? = null,
    @SerializedName("video_metric_data") val videoMetricData: VideoMetricData? = null,
    @SerializedName("question_group") val questionGroup: SurveyQuestionGroup? = null,
    @SerializedName("categories") val categoryURLs: List<String>? = null,
) : BaseResource(), Serializable
