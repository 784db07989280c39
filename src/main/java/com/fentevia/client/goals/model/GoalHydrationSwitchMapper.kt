/*
 * Hydrates each dehydrated goal through its own hydrateGoalRx observable, combines them with
 * zipObservable into one list emission, and wraps that list in Result.success.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.extensions.zipObservable
import com.fentevia.client.model.Result

import io.reactivex.Observable

internal class GoalHydrationSwitchMapper(private val goalManager: GoalManagerImp) : Function1<List<GoalDehydrated2>, Observable<Result<List<GoalHydrated2>>>> {
    override fun invoke(it: List<GoalDehydrated2>): Observable<Result<List<GoalHydrated2>>> {
        return it.map { goalManager.hydrateGoalRx(it) }.zipObservable().map { Result.success(it) }
    }

}
