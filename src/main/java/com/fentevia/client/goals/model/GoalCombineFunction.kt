package com.fentevia.client.goals.model

import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.model.Result

/**
 * Pairs the user's goals with the day's customer tasks; a failed or empty goal result passes through.
 */
internal class GoalCombineFunction : Function2<Result<List<Goal2>>, List<CustomerTask>, Result<Pair<List<Goal2>, List<CustomerTask>>>> {
    override fun invoke(goals: Result<List<Goal2>>, tasks: List<CustomerTask>): Result<Pair<List<Goal2>, List<CustomerTask>>> {
        return goals.map { it to tasks }
    }
}
