package com.fentevia.client.journey.server

import com.fentevia.client.programs.model.ProgramUnitInstance
import com.google.gson.annotations.SerializedName

/**
 * Program unit instances of one kind, split into those in progress and those completed.
 */
data class PartitionedProgramUnitInstances(
    @SerializedName("in_progress") val inProgress: List<ProgramUnitInstance>,
    @SerializedName("completed") val completed: List<ProgramUnitInstance>
)
