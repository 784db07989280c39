package com.fentevia.client.journey.server

import com.fentevia.client.model.BaseResource
import com.google.gson.annotations.SerializedName

/**
 * A user's instance of a behavior: the URI of the [DehydratedBehavior] it follows and the user's
 * program unit instances of it, split into lessons and tools.
 */
data class DehydratedBehaviorInstance(
    @SerializedName("behavior") val behaviorUri: String,
    @SerializedName("program_unit_instances") val programUnitInstances: PartitionedUnits
) : BaseResource()
