/*
 * Separates onboarding from flows that add a program, either any additional program or one program
 * identified by a URN.
 */
package com.fentevia.client.programs.model

/**
 * AddProgramFlowType controls how the program flow behaves.
 */
sealed class AddProgramFlowType {
    object Onboarding : AddProgramFlowType()
    data class SpecificAdditionalProgram(val programUrn: String) : AddProgramFlowType()
    object AdditionalProgram : AddProgramFlowType()

    fun isAddingProgram(): Boolean {
        /**
         * SpecificAdditionalProgram needs a type check because each instance carries its own URN.
         */
        return this == AdditionalProgram || this is SpecificAdditionalProgram
    }
}
