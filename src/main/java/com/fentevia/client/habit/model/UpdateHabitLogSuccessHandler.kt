/*
 * Handles a log update that succeeded by passing the returned ServerHabitLog and the date-keyed
 * habit summaries to manager.updateHabitLogCache, then emitting a success Result of Unit.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class UpdateHabitLogSuccessHandler(
    private val manager: ProductionHabitManager,
    private val habitSummariesCache: Map<LocalDate,List<HabitSummaryImp>>,
    private val emitter: ObservableEmitter<Result<Unit>>
) : Function1<ServerHabitLog, Unit> {
    override fun invoke(it: ServerHabitLog) {
        // This call sits outside the disposal check, so it runs even after the subscriber has
        // gone.
        manager.updateHabitLogCache(it, habitSummariesCache)
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(Unit))
        }
    }
}
