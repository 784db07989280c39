/*
 * Builds a goal action metric for one hydrated daily metric task from the first template in a list
 * whose metric matches the task's.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.customertasks.model.DailyMetricTaskHd

import java.util.NoSuchElementException

internal class ToGoalActionMetricFinder(
    private val dailyMetricTaskHd: DailyMetricTaskHd,
    private val goalManager: GoalManagerImp,
    private val goalTemplate: GoalTemplate?) :
    Function1<List<GoalActionMetricTemplate>, GoalActionMetricImp> {
    override fun invoke(templateList: List<GoalActionMetricTemplate>): GoalActionMetricImp {
        // first throws NoSuchElementException when no template has the task's metric; the last
        // flag is true whenever the task's metric differs from the goal template's, and also when
        // goalTemplate is null unless the task metric is null.
        return templateList.first { it.metric == dailyMetricTaskHd.metric }.let {
            GoalActionMetricImp(dailyMetricTaskHd,
                it,
                dailyMetricTaskHd.frequency,
                goalManager.getOptionalAmount(dailyMetricTaskHd),
                dailyMetricTaskHd.metric != goalTemplate?.metric
            )
        }
    }
}
