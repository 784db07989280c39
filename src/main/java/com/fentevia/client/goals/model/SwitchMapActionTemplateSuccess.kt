package com.fentevia.client.goals.model

import com.fentevia.client.goals.server.GoalActionTemplateHydrated
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result

import io.reactivex.Observable

import java.util.HashSet

/**
 * The action templates the user can still add: each template keeps only the metric templates whose
 * metric no goal action tracks yet.
 */
internal class SwitchMapActionTemplateSuccess(private val goalManager: GoalManagerImp) :
    Function1<HashSet<Metric>, Observable<Result<Result<List<GoalActionTemplate>>>>> {
    override fun invoke(usedMetrics: HashSet<Metric>): Observable<Result<Result<List<GoalActionTemplate>>>> {
        return goalManager.storageManager.getServerActionTemplates().map { result ->
            Result.success(result.map { list ->
                list.map { dehydrated ->
                    val template = goalManager.hydrate(dehydrated)
                    GoalActionTemplateHydrated(dehydrated,
                        template.goalActionMetricTemplateList.filter { it.metric !in usedMetrics },
                        template.goalActionCategory) as GoalActionTemplate
                }
            })
        }
    }
}
