/*
 * Binds an add-habit Result paired with the summaries cache, sending a summary to
 * AddHabitSummaryHandler along with that cache and an error to AddHabitFailureHandler; both write
 * to the same emitter.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class AddHabitResultHandler(
        private val manager: ProductionHabitManager,
        private val emitter: ObservableEmitter<Result<HabitSummaryImp>>
) : (Pair<Result<HabitSummaryImp>, MutableMap<LocalDate, MutableList<HabitSummaryImp>>?>) -> Unit {
    override fun invoke(pair: Pair<Result<HabitSummaryImp>, MutableMap<LocalDate, MutableList<HabitSummaryImp>>?>) {
        pair.first.bind(
                AddHabitSummaryHandler(manager, pair.second, emitter),
                failure = AddHabitFailureHandler(emitter))
    }
}
