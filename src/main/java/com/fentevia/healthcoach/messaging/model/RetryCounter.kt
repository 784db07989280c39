/*
 * Counts down retries: markRetry uses one and reports whether none remain, and toObservable emits
 * one index per attempt left.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Observable

@StabilityInferred(parameters = 0)
data class RetryCounter(var maxRetries: Int = 3) {
    val isExpired: Boolean
        get() = maxRetries < 1

    fun markRetry(): Boolean {
        maxRetries--
        return isExpired
    }

    fun toObservable(): Observable<Int> {
        // With 3 left it emits 0, 1, 2, 3, while a negative count emits only 0.
        return Observable.range(0, maxRetries.coerceAtLeast(0) + 1)
    }
}
