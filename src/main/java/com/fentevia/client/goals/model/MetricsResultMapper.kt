/*
 * Maps a Result holding goals to a Result holding the distinct metrics they use, via Result.map
 * and GoalsToMetricSet.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result

import java.util.HashSet

internal class MetricsResultMapper : Function1<Result<List<Goal2>>, Result<HashSet<Metric>>> {
    override fun invoke(result: Result<List<Goal2>>): Result<HashSet<Metric>> {
        return result.map(GoalsToMetricSet())
    }

}
