/*
 * Pushes a cache lookup result to the emitter, mapping any summary inside the Result to its
 * display habit.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class HabitCacheResultEmitter(private val emitter: ObservableEmitter<Result<DisplayHabitImp>>) :
    Function1<Result<HabitSummaryImp>, Unit> {
    override fun invoke(cachedHabit: Result<HabitSummaryImp>) {
        // Once the subscriber has disposed, the result is dropped instead of being passed to
        // onNext.
        if (!emitter.isDisposed) {
            emitter.onNext(cachedHabit.map(DisplayHabitFromCacheSummary))
        }
    }
}
