package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import java.util.HashSet

/**
 * The action templates that hold a metric template for the metric of one of [goalTemplates]; none
 * when the action templates did not load.
 */
internal class GoalActionTemplateListMapper(private val goalTemplates: HashSet<GoalTemplate>) :
    Function1<Result<List<GoalActionTemplate>>, List<GoalActionTemplate>> {
    override fun invoke(result: Result<List<GoalActionTemplate>>): List<GoalActionTemplate> {
        val metrics = goalTemplates.map { it.metric }.toSet()
        return result.getOrElse(emptyList()).filter { template -> template.goalActionMetricTemplateList.any { it.metric in metrics } }
    }
}
