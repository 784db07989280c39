/*
 * Tells whether a tracked metric Result is a success, for use as a filter predicate.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric

internal object OnCreateIsSuccess : (Result<TrackedMetric>) -> Boolean {
    override fun invoke(result: Result<TrackedMetric>): Boolean = result.isSuccess()
}
