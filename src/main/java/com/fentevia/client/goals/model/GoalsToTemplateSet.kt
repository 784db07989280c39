/*
 * Maps goals to the set of their templates, so templates equal to one another appear only once.
 */
package com.fentevia.client.goals.model

internal class GoalsToTemplateSet : Function1<List<Goal2>, HashSet<GoalTemplate>> {
    override fun invoke(goals: List<Goal2>): HashSet<GoalTemplate> = goals.map<Goal2, GoalTemplate> { it.goalTemplate }.toHashSet()
}
