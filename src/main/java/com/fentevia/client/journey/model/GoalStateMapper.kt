/*
 * Turns a Result of GoalState into a GoalState stream by handing each of its three cases to a
 * matching handler.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalState
import com.fentevia.client.journey.viewmodel.ProgressVM
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class GoalStateMapper(private val vm: ProgressVM) : Function<Result<out GoalState>, Observable<GoalState>> {
    /**
     * A held state is emitted, the no-argument case defers to ProgressVM, and a Throwable becomes
     * GoalState.Error.
     */
    override fun apply(stateResult: Result<out GoalState>): Observable<GoalState> =
            stateResult.match(JustGoalState, { vm.goalStateFromGoalTemplates() }, ErrorGoalState)
}
