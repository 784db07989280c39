/*
 * Runs after a successful habit removal: it asks the manager to remove the habit from the given
 * summaries cache, then reports success to the emitter.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class RemoveHabitCacheUpdater(
    private val manager: ProductionHabitManager,
    private val habitUrn: String,
    private val habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>,
    private val emitter: ObservableEmitter<Result<Unit>>
) : Function1<Unit, Unit> {
    override fun invoke(unused: Unit) {
        // The cache is updated first and is updated even when the emitter is already disposed.
        manager.removeHabitFromCache(habitUrn, habitSummariesCache)
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(Unit))
        }
    }
}
