/*
 * Handles the outcome of the initial network fetch: a success goes to the no-op ignorer, and a
 * failure is emitted as a failed Result.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import kotlin.Unit

private class InitialNetworkResultHandler(private val emitter: ObservableEmitter<Result<List<ThoughtLog>>>) :
    (Result<Unit>) -> Unit {
    override fun invoke(networkResult: Result<Unit>) {
        // Once the subscriber has disposed, neither branch runs, so nothing is pushed to a stream
        // that is gone.
        if (!emitter.isDisposed) {
            networkResult.bind(
                InitialNetworkResultIgnorer,
                failure = InitialNetworkFailureEmitter(emitter)
            )
        }
    }
}
