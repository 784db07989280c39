package com.fentevia.client.goals.model

/**
 * Without a goal, the day's goal action metrics form one goal optional that holds no goal.
 */
internal object GoalOptionalListMapper : Function1<List<GoalActionMetric>, List<GoalOptional>> {
    override fun invoke(metrics: List<GoalActionMetric>): List<GoalOptional> = listOf(GoalOptional(null, metrics))
}
