/*
 * Returns the user's health condition strings from the health-conditions object, the last step of
 * the get-conditions chain.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery

class GetUserHealthConditionsHealthConditionsMapper :
        (GetUserHealthConditionsQuery.HealthConditions) -> List<String> {

    override fun invoke(it: GetUserHealthConditionsQuery.HealthConditions) = it.userHealthConditions()

}
