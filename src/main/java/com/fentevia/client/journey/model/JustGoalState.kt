/*
 * Wraps a GoalState in a one-item Observable, serving as the success handler in GoalStateMapper.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalState
import io.reactivex.Observable

internal object JustGoalState : (GoalState) -> Observable<GoalState> {
    override fun invoke(it: GoalState) = Observable.just(it)
}
