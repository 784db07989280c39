/*
 * Runs the data-to-health-conditions step inside a Result, so the wrapped query response can be
 * chained into the condition-list mapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery

class GetUserHealthConditionsDataResultMapper :
        (Result<GetUserHealthConditionsQuery.Data>) -> Result<GetUserHealthConditionsQuery.HealthConditions> {

    override fun invoke(result: Result<GetUserHealthConditionsQuery.Data>) = result.map(GetUserHealthConditionsDataMapper())

}
