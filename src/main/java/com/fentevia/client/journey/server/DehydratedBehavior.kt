package com.fentevia.client.journey.server

import com.fentevia.client.model.BaseResource
import com.google.gson.annotations.SerializedName

/**
 * A behavior of a program as the server sends it: its title and its stages, each with the
 * lessons and tools it holds. Its resource URI is what a [DehydratedBehaviorInstance] points at.
 */
data class DehydratedBehavior(
    @SerializedName("title") val title: String,
    @SerializedName("stages") val stages: List<DehydratedStage>
) : BaseResource()
