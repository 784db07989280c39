/*
 * Builds a program unit tracking context from a dehydrated program unit, carrying only the unit's
 * UUID as its id.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.eventtracking.contexts.ProgramUnitContextV1
import com.fentevia.client.journey.model.DehydratedProgramUnit

object ProgramUnitContextFactory {
    fun create(
        programUnit: DehydratedProgramUnit
    ): ProgramUnitContextV1 {
        return ProgramUnitContextV1(
            id = programUnit.uuid
        )
    }
}
