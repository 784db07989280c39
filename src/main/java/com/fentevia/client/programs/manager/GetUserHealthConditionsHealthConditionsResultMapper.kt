/*
 * Runs the condition-list extraction inside a Result, turning a wrapped health-conditions object
 * into a wrapped list of condition strings.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery

class GetUserHealthConditionsHealthConditionsResultMapper :
        (Result<GetUserHealthConditionsQuery.HealthConditions>) -> Result<List<String>> {

    override fun invoke(result: Result<GetUserHealthConditionsQuery.HealthConditions>) = result.map(GetUserHealthConditionsHealthConditionsMapper())

}
