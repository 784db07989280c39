package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

/**
 * Keeps the goal action metrics that hydrated successfully.
 */
internal object HydratedDmtsMapper : Function1<List<Result<GoalActionMetric>>, List<GoalActionMetric>> {
    override fun invoke(list: List<Result<GoalActionMetric>>): List<GoalActionMetric> = list.mapNotNull { it.toOptional() }
}
