package com.fentevia.client.journey.server

import com.fentevia.client.journey.model.DehydratedProgramUnit
import com.google.gson.annotations.SerializedName

/**
 * One stage of a [DehydratedBehavior]: its lessons and its tools.
 */
data class DehydratedStage(
    @SerializedName("lessons") val lessons: List<DehydratedProgramUnit>,
    @SerializedName("tools") val tools: List<DehydratedProgramUnit>
)
