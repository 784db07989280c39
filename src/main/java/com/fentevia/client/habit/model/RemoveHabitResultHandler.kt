/*
 * Takes the removal call's Result paired with the summaries cache and routes it: success goes to
 * RemoveHabitCacheUpdater, failure goes to RemoveHabitFailureHandler, and both write to the same
 * emitter.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import org.joda.time.LocalDate

internal class RemoveHabitResultHandler(
    private val manager: ProductionHabitManager,
    private val habitUrn: String,
    private val emitter: ObservableEmitter<Result<Unit>>
) :
    Function1<Pair<Result<Unit>, Map<LocalDate, List<HabitSummaryImp>>>, Unit> {
    override fun invoke(apiResultAndHabitSummariesCache: Pair<Result<Unit>, Map<LocalDate, List<HabitSummaryImp>>>) {
        // The cache arrives with the API result, so the success branch works on the cache that
        // came with this particular result.
        val (apiResult, habitSummariesCache) = apiResultAndHabitSummariesCache
        // Both handlers are built on every call, and bind is given one for the success case and
        // one for the failure case.
        apiResult.bind(
            success = RemoveHabitCacheUpdater(
                manager,
                habitUrn,
                habitSummariesCache,
                emitter
            ),
            failure = RemoveHabitFailureHandler(emitter)
        )
    }
}
