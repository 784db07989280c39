package com.fentevia.client.journey.model

import com.fentevia.client.journey.server.DehydratedBehaviorInstance
import com.fentevia.client.journey.server.DehydratedProgramInstance

/**
 * A program unit of a behavior, with the program instance and the behavior instance it was listed
 * under.
 */
data class ProgramUnitInfo(
    val programUnit: ProgramUnit,
    val programInstance: DehydratedProgramInstance,
    val behaviorInstance: DehydratedBehaviorInstance
)
