/*
 * Unpacks a pair made of an update-log result and a habit summaries cache keyed by LocalDate. It
 * then hands the result to bind with three handlers: one that takes the ServerHabitLog value, a
 * no-op for bind's middle case, and one that takes a Throwable.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class UpdateHabitLogDisposable(
    private val manager: ProductionHabitManager,
    private val emitter: ObservableEmitter<Result<Unit>>
) : Function1<Pair<Result<ServerHabitLog>, Map<LocalDate,List<HabitSummaryImp>>>, Unit> {
    override fun invoke(it: Pair<Result<ServerHabitLog>, Map<LocalDate,List<HabitSummaryImp>>>) {
        val result = it.first
        val habitSummariesCache = it.second
        result.bind(
            UpdateHabitLogSuccessHandler(manager, habitSummariesCache, emitter),
            {}, UpdateHabitLogFailureHandler(emitter)
        )
    }
}
