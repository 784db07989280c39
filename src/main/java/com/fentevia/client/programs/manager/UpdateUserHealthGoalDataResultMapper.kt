/*
 * Runs the goal-fragment extraction inside a Result, turning a wrapped update-goals response into
 * a wrapped list of HealthGoalFragment, with a new mapper made on each call.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import com.fentevia.midtier_android.midTierOperations.healthGoals.UpdateUserHealthGoalsMutation

class UpdateUserHealthGoalDataResultMapper :
        (Result<UpdateUserHealthGoalsMutation.Data>) -> Result<List<HealthGoalFragment>> {

    override fun invoke(result: Result<UpdateUserHealthGoalsMutation.Data>) = result.map(UpdateUserHealthGoalDataMapper())

}
