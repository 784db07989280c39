/*
 * Holds a program instance as Gson deserializes it, keeping the state as a raw string that
 * programState maps to a ProgramState only when asked.
 */
package com.fentevia.client.journey.server

import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.ProgramState
import com.fentevia.client.model.BaseResource
import com.fentevia.client.model.UniqueIdentifier

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class DehydratedProgramInstance(
    @SerializedName("state") val state: String,
    @SerializedName("program") val program: DehydratedProgram,
    @SerializedName("behavior_instances") val behaviorInstances: List<DehydratedBehaviorInstance>,
    @SerializedName("program_unit_instances") val programUnitInstance: PartitionedUnits,
    @SerializedName("sent_lesson_uuids") val sentLessonUuid: List<String>,
    @SerializedName("persistent_tool_uuids") val persistentToolsUuids: List<String>,
    @SerializedName("uuid") override val uuid: String,
    @SerializedName("created") val created: DateTime
) : BaseResource(),
    UniqueIdentifier {
    /**
     * Matches state against each constant's ID in turn. For example, a state equal to
     * ProgramState.COMPLETE.ID returns COMPLETE. Any other string, including an empty one, throws
     * a plain Exception, so callers must catch it.
     */
    @Throws(Exception::class)
    fun programState(): ProgramState {
        return when (state) {
            ProgramState.INITIALIZED.ID -> ProgramState.INITIALIZED
            ProgramState.IN_PROGRESS.ID -> ProgramState.IN_PROGRESS
            ProgramState.COMPLETE.ID -> ProgramState.COMPLETE
            else -> throw Exception("Unsupported program state")
        }
    }


}
