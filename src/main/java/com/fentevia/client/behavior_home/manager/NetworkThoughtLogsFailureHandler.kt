/*
 * When a fetch for a date range fails, publishes the pair (range, failure) on the manager's
 * network result subject, then removes that range's entry from the in-flight disposables.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.model.Result
import kotlin.Pair
import kotlin.Unit

private class NetworkThoughtLogsFailureHandler(
    private val manager: ThoughtLogManagerImp,
    private val modifiedRequestDateRange: ThoughtLogManagerImp.DateRange
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        manager.thoughtLogNetworkResultSubject.onNext(
            Pair(modifiedRequestDateRange, Result.failure(error))
        )
        manager.thoughtLogNetworkDisposables.remove(modifiedRequestDateRange)
    }
}
