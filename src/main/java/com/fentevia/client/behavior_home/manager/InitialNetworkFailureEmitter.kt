/*
 * Wraps an error in a failed Result and passes it to the emitter with onNext, so the stream gets
 * the failure as a value and does not terminate.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import kotlin.Unit

internal class InitialNetworkFailureEmitter(private val emitter: ObservableEmitter<Result<List<ThoughtLog>>>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.onNext(Result.failure(error))
    }
}
