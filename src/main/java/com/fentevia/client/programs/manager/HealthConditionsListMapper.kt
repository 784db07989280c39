package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.healthConditions.GetHealthConditionsQuery

/**
 * Maps a successful [GetHealthConditionsQuery.HealthConditions] result to a [List] of
 * [String].
 */
class HealthConditionsListMapper : (GetHealthConditionsQuery.HealthConditions) -> List<String> {
    /**
     * This second healthConditions() call, on the wrapper object, returns the plain string list.
     */
    override fun invoke(data: GetHealthConditionsQuery.HealthConditions): List<String> = data.healthConditions()
}
