package com.fentevia.client.goals.model

import com.fentevia.client.customertasks.model.DailyMetricTaskHd
import com.fentevia.client.model.Result

/**
 * One result per task, in task order: the task joined with the metric template of its metric.
 */
internal class HydrateRxMapper(
    private val tasks: List<DailyMetricTaskHd>,
    private val goalManager: GoalManagerImp,
    private val goalTemplate: GoalTemplate?
) : Function1<Result<List<GoalActionMetricTemplate>>, List<Result<GoalActionMetric>>> {
    override fun invoke(templates: Result<List<GoalActionMetricTemplate>>): List<Result<GoalActionMetric>> {
        return tasks.map { goalManager.toGoalActionMetric(it, goalTemplate, templates) }
    }
}
