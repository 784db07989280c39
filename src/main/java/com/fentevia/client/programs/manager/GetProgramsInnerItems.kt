/*
 * Extracts the item list from a Programs1 object; GetProgramsPrograms1ResultMapper applies it as
 * the third step of the programs chain.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsInnerItems : (GetProgramsQuery.Programs1) -> List<GetProgramsQuery.Item> {

    override fun invoke(programs: GetProgramsQuery.Programs1): List<GetProgramsQuery.Item> {
        return programs.items()
    }
}
