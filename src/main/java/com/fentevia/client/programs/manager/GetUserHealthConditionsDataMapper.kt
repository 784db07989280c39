/*
 * Extracts the health-conditions object from the user health conditions query data, the step
 * before its condition list is read.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery

class GetUserHealthConditionsDataMapper : (GetUserHealthConditionsQuery.Data) -> GetUserHealthConditionsQuery.HealthConditions {

    override fun invoke(it: GetUserHealthConditionsQuery.Data) = it.healthConditions()

}
