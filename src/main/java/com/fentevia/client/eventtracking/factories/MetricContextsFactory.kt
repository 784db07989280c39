/*
 * Converts daily metric tasks, metrics and metric points into tracking contexts. Named arguments
 * tie each source field to its context parameter, so parameter order does not matter. Nullable
 * source fields pass through safe calls as null rather than throwing. Dates become strings and
 * enum-like values become their ids.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.eventtracking.contexts.DailyMetricTaskContextV1
import com.fentevia.client.eventtracking.contexts.MetricContextV1
import com.fentevia.client.eventtracking.contexts.MetricPointContextV1
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.UniqueResourceUtil

object MetricContextsFactory {

    fun createDailyMetricTaskContext(
        dailyMetricTask: DailyMetricTask
    ): DailyMetricTaskContextV1 {
        return DailyMetricTaskContextV1(
            dailyMetricTaskUuid = UniqueResourceUtil.resourceUriToUuid(
                dailyMetricTask.resourceURI
            ),
            dailyMetricGoalFloat = dailyMetricTask.goalValue?.toDouble(),
            repetitions = dailyMetricTask.repetition,
            repetitionsPeriod = dailyMetricTask.repetitionPeriod?.id,
            goalType = dailyMetricTask.goalType?.id,
            metricResourceUri = dailyMetricTask.metricResourceURI,
            createdDate = dailyMetricTask.createdDate?.toString(),
            startDate = dailyMetricTask.startDate?.toString(),
            endDate = dailyMetricTask.endDate?.toString()
        )
    }

    fun createMetricContext(
        metric: Metric
    ): MetricContextV1 {
        return MetricContextV1(
            resourceUri = metric.resourceURI,
            key = metric.key,
            name = metric.name,
            group = metric.group
        )
    }

    fun createMetricPointContext(
        metricPoint: MetricPoint
    ): MetricPointContextV1 {
        return MetricPointContextV1(
            resourceUri = metricPoint.resourceURI,
            groupResourceUri = metricPoint.groupResourceURI,
            metricResourceUri = metricPoint.metricResourceURI
        )
    }
}
