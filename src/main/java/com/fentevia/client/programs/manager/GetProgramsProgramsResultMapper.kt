/*
 * Lifts GetProgramsInnerPrograms over a Result, so a wrapped Programs becomes its wrapped
 * Programs1; it follows GetProgramsResultMapper in the chain.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsProgramsResultMapper :
    (Result<GetProgramsQuery.Programs>) -> Result<GetProgramsQuery.Programs1> {

    override fun invoke(result: Result<GetProgramsQuery.Programs>): Result<GetProgramsQuery.Programs1> {
        return result.map(GetProgramsInnerPrograms())
    }
}
