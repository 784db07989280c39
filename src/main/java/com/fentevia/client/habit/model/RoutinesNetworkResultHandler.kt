/*
 * Routes the combined routines and contextual identifiers network result: on success both lists
 * are stored in the manager's subjects, and on failure an error goes to the emitter.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RoutinesNetworkResultHandler(private val manager: ProductionHabitManager, private val emitter: ObservableEmitter<Result<List<ServerRoutine>>>) :
    Function1<Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>, Unit> {
    override fun invoke(allDataResult: Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>) {
        // The success branch never writes to this emitter; only the failure branch emits here.
        allDataResult.bind(
            success = RoutinesNetworkStoreHandler(manager),
            failure = RoutinesNetworkErrorHandler(emitter)
        )
    }
}
