/*
 * Runs the update-response conversion inside a Result, turning a wrapped mutation response into a
 * wrapped list of selected conditions, with a fresh mapper made on each call.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.midtier_android.midTierOperations.healthConditions.UpdateUserHealthConditionsMutation

class UpdateUserHealthConditionsDataResultMapper :
        (Result<UpdateUserHealthConditionsMutation.Data>) -> Result<List<SelectableCondition>> {

    override fun invoke(result: Result<UpdateUserHealthConditionsMutation.Data>) = result.map(UpdateUserHealthConditionsDataMapper())

}
