/*
 * Binds the combined routines-and-identifiers load Result; the pair goes to
 * ContextualDataSubjectsHandler for the manager's subjects, and only an error reaches this
 * emitter, as a failure.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class ContextualDataResultHandler(
        private val manager: ProductionHabitManager,
        private val emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>
): (Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>) -> Unit {
    override fun invoke(allDataResult: Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>) {
        allDataResult.bind(
                ContextualDataSubjectsHandler(manager),
                failure = ContextualIdentifiersErrorHandler(emitter)
        )
    }
}
