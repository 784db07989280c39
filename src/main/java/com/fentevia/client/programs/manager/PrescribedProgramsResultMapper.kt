/*
 * Lifts PrescribedProgramsDataMapper over a Result, giving a score-sorted Programs model from
 * prescribed-programs query data, on a path separate from the GetPrograms chain.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetPrescribedProgramsQuery

class PrescribedProgramsResultMapper :
    (Result<GetPrescribedProgramsQuery.Data>) -> Result<Programs> {

    override fun invoke(result: Result<GetPrescribedProgramsQuery.Data>): Result<Programs> {
        return result.map(PrescribedProgramsDataMapper())
    }
}
