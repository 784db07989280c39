/*
 * Lifts GetProgramsInnerItems over a Result, so a wrapped Programs1 becomes its wrapped item list;
 * it sits between the Programs and Items mappers.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsPrograms1ResultMapper :
    (Result<GetProgramsQuery.Programs1>) -> Result<List<GetProgramsQuery.Item>> {

    override fun invoke(result: Result<GetProgramsQuery.Programs1>): Result<List<GetProgramsQuery.Item>> {
        return result.map(GetProgramsInnerItems())
    }
}
