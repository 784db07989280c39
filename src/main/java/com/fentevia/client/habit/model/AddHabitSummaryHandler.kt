/*
 * Stores a newly added habit summary in the manager's date-keyed cache, then emits it as a success
 * unless the subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class AddHabitSummaryHandler(
        private val manager: ProductionHabitManager,
        private val habitSummariesCache: MutableMap<LocalDate, MutableList<HabitSummaryImp>>?,
        private val emitter: ObservableEmitter<Result<HabitSummaryImp>>
) : (HabitSummaryImp) -> Unit {
    override fun invoke(newHabitSummary: HabitSummaryImp) {
        // The cache is updated even after the emitter is disposed.
        manager.updateHabitSummaryCache(newHabitSummary, habitSummariesCache!!)

        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(newHabitSummary))
        }
    }
}
