/*
 * Defines what the overview host offers its pages: a save callback, plus the selected date-time as
 * a current value and as a stream of changes.
 */
package com.fentevia.client.metrics.view

import com.fentevia.client.metrics.model.MetricPoint
import io.reactivex.Observable
import org.joda.time.LocalDateTime

interface MetricOverviewDelegate {
    fun onMetricGroupSaved(metricPoints: List<MetricPoint>)
    val dateTime: LocalDateTime
    val dateTimeObservable: Observable<LocalDateTime>
}
