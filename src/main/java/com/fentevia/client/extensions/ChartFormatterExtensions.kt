package com.fentevia.client.extensions

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.view.DailyAxisFormatter
import com.fentevia.client.view.MetricsAxisFormatter
import com.fentevia.client.view.WeeklyAxisFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import org.joda.time.LocalDate

/**
 * Labels a chart's values as this metric shows them: range labels, choice names or numbers.
 */
fun Metric.valueFormatter(): ValueFormatter = MetricsAxisFormatter(this)

/**
 * Labels x-axis indexes counted from [referenceMinDate]: weeks for weekly metrics (the week of
 * [referenceMaxDate] reads [thisWeekString]), days otherwise (that day reads [todayString]).
 */
fun dateFormatter(
    metric: Metric,
    weekDateFormat: String,
    todayString: String,
    thisWeekString: String,
    referenceMinDate: LocalDate,
    referenceMaxDate: LocalDate
): ValueFormatter = when (metric.displayAggregateType) {
    DisplayAggregateType.WEEK ->
        WeeklyAxisFormatter(referenceMinDate, referenceMaxDate, weekDateFormat, weekDateFormat, thisWeekString)
    else ->
        DailyAxisFormatter(referenceMinDate, referenceMaxDate, todayString, weekDateFormat)
}
