package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import com.fentevia.midtier_android.midTierOperations.healthGoals.GetHealthGoalsQuery

/**
 * Adapts a health goals query result to its goal fragments; the conversion is delegated to
 * HealthGoalsDataFragmentsMapper.
 */
class HealthGoalsResultMapper : (Result<GetHealthGoalsQuery.Data>) -> Result<List<HealthGoalFragment>> {
    override fun invoke(input: Result<GetHealthGoalsQuery.Data>): Result<List<HealthGoalFragment>> {
        return input.map(HealthGoalsDataFragmentsMapper())
    }
}
