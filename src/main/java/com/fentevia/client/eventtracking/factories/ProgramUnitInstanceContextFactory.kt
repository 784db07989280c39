/*
 * Builds a program unit instance tracking context from the instance wrapped inside a
 * ProgramUnitInstanceClient. Two private exhaustive when mappings turn its type and state enums
 * into the context's strings. Timestamps are stringified, and nulls pass through.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.eventtracking.contexts.ProgramUnitInstanceContextV1
import com.fentevia.client.programs.model.ProgramUnitInstanceClient
import com.fentevia.client.programs.model.ProgramUnitInstanceState
import com.fentevia.client.programs.model.ProgramUnitType

object ProgramUnitInstanceContextFactory {
    fun create(
        programUnitInstanceClient: ProgramUnitInstanceClient
    ): ProgramUnitInstanceContextV1 {
        val programUnitInstance = programUnitInstanceClient.instance

        // sendTime is taken from the instance's created date, and both times stay null when unset.
        return ProgramUnitInstanceContextV1(
            id = programUnitInstance.uuid,
            puiType = getProgramUnitTypeStringValue(
                programUnitInstance.programUnitType
            ),
            state = getProgramUnitInstanceStateStringValue(
                programUnitInstance.state
            ),
            sendTime = programUnitInstance.createdDate?.toString(),
            completionTime = programUnitInstance.completionTime?.toString()
        )
    }

    private fun getProgramUnitInstanceStateStringValue(
        programUnitInstanceState: ProgramUnitInstanceState
    ): String? {
        // INVALID yields null, INITIALIZED is reported as NOT_STARTED and COMPLETE as COMPLETED,
        // so the strings do not all match the enum names.
        return when (programUnitInstanceState) {
            ProgramUnitInstanceState.INVALID -> null
            ProgramUnitInstanceState.INITIALIZED -> "NOT_STARTED"
            ProgramUnitInstanceState.IN_PROGRESS -> "IN_PROGRESS"
            ProgramUnitInstanceState.COMPLETE -> "COMPLETED"
        }
    }

    private fun getProgramUnitTypeStringValue(programUnitType: ProgramUnitType): String? {
        // With no else branch, adding a ProgramUnitType value breaks compilation until it is
        // mapped here.
        return when (programUnitType) {
            ProgramUnitType.INVALID -> null
            ProgramUnitType.LESSON -> "LESSON"
            ProgramUnitType.TOOL -> "TOOL"
        }
    }
}
