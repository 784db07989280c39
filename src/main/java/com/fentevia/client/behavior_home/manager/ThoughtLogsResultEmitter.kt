/*
 * Pushes a list of logs to the emitter as a successful Result.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter
import kotlin.Unit

private class ThoughtLogsResultEmitter(private val emitter: ObservableEmitter<Result<List<ThoughtLog>>>) :
    (List<ThoughtLog>) -> Unit {
    override fun invoke(thoughtLogs: List<ThoughtLog>) {
        // Once the subscriber has disposed, the list is dropped instead of being emitted.
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(thoughtLogs))
        }
    }
}
