/*
 * Unwraps a Result holding a tracked metric into the metric itself by calling getOrThrow.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric

internal object OnCreateGetOrThrow : (Result<TrackedMetric>) -> TrackedMetric {
    override fun invoke(result: Result<TrackedMetric>): TrackedMetric = result.getOrThrow()
}
