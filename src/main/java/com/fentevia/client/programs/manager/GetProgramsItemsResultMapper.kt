/*
 * Last step of the programs result chain, after GetProgramsPrograms1ResultMapper: it lifts
 * GetProgramsItemsToPrograms over a Result, turning the wrapped query items into app Program
 * models.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsItemsResultMapper :
    (Result<List<GetProgramsQuery.Item>>) -> Result<List<Program>> {

    override fun invoke(result: Result<List<GetProgramsQuery.Item>>): Result<List<Program>> {
        return result.map(GetProgramsItemsToPrograms())
    }
}
