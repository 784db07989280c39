/*
 * Collects the metric of every action metric's template across all goals into one list, then into
 * a HashSet so repeated metrics appear once.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric

internal class GoalsToMetricSet : Function1<List<Goal2>, HashSet<Metric>> {
    override fun invoke(it: List<Goal2>): HashSet<Metric> {
        return it.fold(mutableListOf<Metric>()) { acc, goal ->
            acc.apply {
                addAll(goal.goalActionMetricList.map {
                    it.template.metric
                })
            }
        }.toHashSet()
    }
}
