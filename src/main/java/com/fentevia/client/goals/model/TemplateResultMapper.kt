package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

/**
 * The metric templates of all action templates, in template order.
 */
internal class TemplateResultMapper : Function1<Result<List<GoalActionTemplate>>, Result<List<GoalActionMetricTemplate>>> {
    override fun invoke(result: Result<List<GoalActionTemplate>>): Result<List<GoalActionMetricTemplate>> {
        return result.map { templates -> templates.flatMap { it.goalActionMetricTemplateList } }
    }
}
