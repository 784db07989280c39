package com.fentevia.client.journey.server

import com.google.gson.annotations.SerializedName

/**
 * Program unit instances split by unit kind.
 */
data class PartitionedUnits(
    @SerializedName("lessons") val lessons: PartitionedProgramUnitInstances,
    @SerializedName("tools") val tools: PartitionedProgramUnitInstances
)
