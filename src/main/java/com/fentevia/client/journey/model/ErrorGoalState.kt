/*
 * Recovery function that turns any Throwable into a one-item stream of GoalState.Error wrapping
 * it.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalState
import io.reactivex.Observable

internal object ErrorGoalState : (Throwable) -> Observable<GoalState> {
    override fun invoke(it: Throwable): Observable<GoalState> = Observable.just(GoalState.Error(it))
}
