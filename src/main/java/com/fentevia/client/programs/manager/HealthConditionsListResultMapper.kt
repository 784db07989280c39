package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetHealthConditionsQuery

/**
 * Maps a [Result] of [GetHealthConditionsQuery.HealthConditions] to a [Result] of a
 * [List] of [String].
 */
class HealthConditionsListResultMapper : (Result<GetHealthConditionsQuery.HealthConditions>) -> Result<List<String>> {
    /**
     * Callers receive a Result holding only the list of condition strings, with the query wrappers
     * removed.
     */
    override fun invoke(response: Result<GetHealthConditionsQuery.HealthConditions>): Result<List<String>> = response.map(
        HealthConditionsListMapper()
    )
}
