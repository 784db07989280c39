package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.goals.model.GoalState
import io.reactivex.Observable

// Uses the first goal history entry if there is one, else the goal state derived from the program.
internal class GoalStateFromHistory(private val goalStateFromProgram: Observable<GoalState>) : (List<*>) -> Observable<out GoalState> {
    /**
     * An empty list or a null first entry falls back to the program state. Any other first entry
     * that is not a GoalHistory throws ClassCastException.
     */
    override fun invoke(it: List<*>): Observable<out GoalState> =
            (it.firstOrNull() as GoalHistory?)?.let { Observable.just(GoalState.HasGoal(it)) } ?:
            goalStateFromProgram
}
