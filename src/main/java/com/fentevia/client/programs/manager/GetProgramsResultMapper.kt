/*
 * First step of the programs chain: lifts GetProgramsDataPrograms over a Result, so the wrapped
 * query data becomes its Programs object.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsResultMapper :
    (Result<GetProgramsQuery.Data>) -> Result<GetProgramsQuery.Programs> {

    override fun invoke(result: Result<GetProgramsQuery.Data>): Result<GetProgramsQuery.Programs> {
        return result.map(GetProgramsDataPrograms())
    }
}
