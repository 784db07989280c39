package com.fentevia.client.goals.model

import com.fentevia.client.journey.model.DailyMeasurement
import com.fentevia.client.journey.model.MetricMeasurement
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory

/**
 * GoalHistory combines a [Goal2] with its [MetricHistory] and the measurements derived from them.
 */
interface GoalHistory {

    val goal: Goal2

    val metric: Metric

    val history: MetricHistory

    val target: MetricMeasurement

    /**
     * Starting and target are exposed as measurements alongside the history they are compared
     * with.
     */
    val starting: MetricMeasurement

    val outcomeDataSet: HistoricalDataSeries?

    fun currentMeasurement(): DailyMeasurement?

}
