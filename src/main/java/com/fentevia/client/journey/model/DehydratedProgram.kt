/*
 * Gson-mapped summary of a journey program, with title, leader title, optional goal template,
 * length, icon and description. It is a BaseResource identified by uuid, and programType() turns
 * the raw type string into a ProgramType.
 */
package com.fentevia.client.journey.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource
import com.fentevia.client.model.UniqueIdentifier

@StabilityInferred(parameters = 0)
data class DehydratedProgram(
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String,
        @SerializedName("leader_title") val leaderTitle: String,
        @SerializedName("goal_template") val goalTemplate: JourneyGoalTemplate?,
        @SerializedName("length") val length: Int,
        @SerializedName("uuid") override val uuid: String,
        @SerializedName("icon") val iconUrl : String,
        @SerializedName("description") val description: String
) : BaseResource(), UniqueIdentifier {

    fun programType(): ProgramType {
        // Compares type exactly against each enum id; any other string, such as a different casing
        // or an unknown server value, maps to INVALID instead of throwing.
        return when (type) {
            ProgramType.BEHAVIOR.id -> ProgramType.BEHAVIOR
            ProgramType.CHRONOLOGICAL.id -> ProgramType.CHRONOLOGICAL
            ProgramType.GENERAL_COACHING.id -> ProgramType.GENERAL_COACHING
            else -> ProgramType.INVALID
        }
    }
}
