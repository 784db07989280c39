/*
 * Reduces each goal in the update health goals mutation response to its HealthGoalFragment,
 * keeping the order.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import com.fentevia.midtier_android.midTierOperations.healthGoals.UpdateUserHealthGoalsMutation

class UpdateUserHealthGoalDataMapper :
        (UpdateUserHealthGoalsMutation.Data) -> List<HealthGoalFragment> {

    override fun invoke(it: UpdateUserHealthGoalsMutation.Data): List<HealthGoalFragment> {
        val selectedHealthConditions = it.healthGoals().updateUserHealthGoals()

        return selectedHealthConditions.map {
            // Each goal is cut down to its shared fragment view, so the output has one fragment
            // per goal and an empty goal list maps to an empty list.
            it.fragments().healthGoalFragment()
        }
    }

}
