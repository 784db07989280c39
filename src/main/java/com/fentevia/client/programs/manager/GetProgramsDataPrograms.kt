/*
 * Unwraps programs query data to its top-level Programs object, the function
 * GetProgramsResultMapper lifts over a Result.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsDataPrograms : (GetProgramsQuery.Data) -> GetProgramsQuery.Programs {

    override fun invoke(data: GetProgramsQuery.Data): GetProgramsQuery.Programs {
        return data.programs()
    }
}
