/*
 * Lifts HealthConditionsDataMapper into Result through Result.map, so a health conditions query
 * Result narrows to its HealthConditions part for HealthConditionsListResultMapper to consume.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetHealthConditionsQuery

/**
 * Maps a [Result] of [GetHealthConditionsQuery.Data] to a [Result] of
 * [GetHealthConditionsQuery.HealthConditions].
 */
class HealthConditionsDataResultMapper : (Result<GetHealthConditionsQuery.Data>) -> Result<GetHealthConditionsQuery.HealthConditions> {
    override fun invoke(response: Result<GetHealthConditionsQuery.Data>): Result<GetHealthConditionsQuery.HealthConditions> = response.map(
        HealthConditionsDataMapper()
    )
}
