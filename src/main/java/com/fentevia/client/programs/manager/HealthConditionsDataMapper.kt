/*
 * Unwraps the health conditions object from successful query data; HealthConditionsListMapper then
 * reads its string list through healthConditions().
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.healthConditions.GetHealthConditionsQuery

/**
 * Maps a successful [GetHealthConditionsQuery.Data] result to [GetHealthConditionsQuery.HealthConditions].
 */
class HealthConditionsDataMapper : (GetHealthConditionsQuery.Data) -> GetHealthConditionsQuery.HealthConditions {
    override fun invoke(data: GetHealthConditionsQuery.Data): GetHealthConditionsQuery.HealthConditions =
        data.healthConditions()
}
