package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import com.fentevia.midtier_android.midTierOperations.healthGoals.GetHealthGoalsQuery

/**
 * Maps a successful [GetHealthGoalsQuery.Data] result to a [List] of health goal fragments.
 */
class HealthGoalsDataFragmentsMapper : (GetHealthGoalsQuery.Data) -> List<HealthGoalFragment> {
    /**
     * Unwraps two healthGoals() levels, then keeps each item's fragment in order; an empty list
     * stays empty.
     */
    override fun invoke(data: GetHealthGoalsQuery.Data) = data.healthGoals().healthGoals().map { it.fragments().healthGoalFragment() }
}
