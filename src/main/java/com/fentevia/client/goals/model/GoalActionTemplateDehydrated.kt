/*
 * Gson fills this goal action template from the server's field names. It uses its inherited uuid
 * to build a URN and wraps the icon address as a remote Image.
 */
package com.fentevia.client.goals.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.Mockable
import com.fentevia.client.model.Image
import com.fentevia.client.model.UuidResource

@Mockable
data class GoalActionTemplateDehydrated(
        @SerializedName("title")         val categoryTitle: String,
        @SerializedName("metrics")       val metricServerList: List<GoalActionMetricTemplateDehydrated>,
        @SerializedName("icon")            val iconURL: String,
        @SerializedName("intro_video_url") val introVideoUrl: String?
) : UuidResource() {

    /**
     * Example: a uuid of "abc" yields "urn:vida:goal-action-template:abc".
     */
    fun getConstructedUrn(): String {
        return "urn:vida:goal-action-template:$uuid"
    }

    fun getIcon(): Image = Image.createRemote(iconURL)

}
