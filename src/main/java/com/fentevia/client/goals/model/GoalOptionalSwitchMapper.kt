/*
 * Builds optional goals from the stored goals or, when there are none, from today's customer
 * tasks, and emits the list wrapped in Result.success.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.model.Result

import io.reactivex.Observable

internal class GoalOptionalSwitchMapper(private val goalManager: GoalManagerImp) : Function1<Pair<List<Goal2>,List<CustomerTask>>, Observable<Result<List<GoalOptional>>>> {
    override fun invoke(pair: Pair<List<Goal2>, List<CustomerTask>>): Observable<Result<List<GoalOptional>>> {
        return (if (pair.first.isEmpty()) {
            // Keeps only DailyMetricTask entries, in order, since other task types add an empty
            // list; with no such tasks this yields an empty list passed to hydration.
            val todayDmts = pair.second.fold(mutableListOf<DailyMetricTask>(), { acc, task -> acc.addAll((task as? DailyMetricTask)?.let { listOf(it) } ?: listOf()); acc })
            goalManager.hydrateDailyMetricTaskRx(todayDmts, null).map(HydratedDmtsMapper).map(GoalOptionalListMapper)
        } else {
            Observable.just(pair.first.map {
                GoalOptional(it.goalDehydrated, it.goalActionMetricList)
            })
        }).map { Result.success(it) }
    }
}
