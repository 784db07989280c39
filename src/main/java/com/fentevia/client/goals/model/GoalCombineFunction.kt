package com.fentevia.client.goals.model

import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.model.Result

import io.reactivex.functions.BiFunction

/**
 * Pairs the user's goals with the day's customer tasks; a failed or empty goal result passes through.
 */
internal class GoalCombineFunction : BiFunction<Result<List<Goal2>>, List<CustomerTask>, Result<Pair<List<Goal2>, List<CustomerTask>>>> {
    override fun apply(goals: Result<List<Goal2>>, tasks: List<CustomerTask>): Result<Pair<List<Goal2>, List<CustomerTask>>> {
        return goals.map { it to tasks }
    }
}
