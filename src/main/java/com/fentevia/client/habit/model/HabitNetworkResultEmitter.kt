/*
 * Pushes a network lookup result to the emitter, mapping any summary inside the Result to its
 * display habit.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class HabitNetworkResultEmitter(private val emitter: ObservableEmitter<Result<DisplayHabitImp>>) :
    Function1<Result<HabitSummaryImp>, Unit> {
    override fun invoke(networkHabit: Result<HabitSummaryImp>) {
        // No disposal check is made here, unlike in HabitCacheResultEmitter.
        emitter.onNext(networkHabit.map(DisplayHabitFromNetworkSummary))
    }
}
