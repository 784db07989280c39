/*
 * Unwraps the nested Programs1 from a Programs object; GetProgramsProgramsResultMapper applies it
 * as the second step of the chain.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsInnerPrograms : (GetProgramsQuery.Programs) -> GetProgramsQuery.Programs1 {

    override fun invoke(programs: GetProgramsQuery.Programs): GetProgramsQuery.Programs1 {
        return programs.programs()
    }
}
