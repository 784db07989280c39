/*
 * Shows one child at a time: a bar chart view, a line chart view or an error message. Every public
 * property setter calls refreshView. refreshView builds a fresh ChartDelegate from the current
 * values, picks the child from the metric's chart type and whether any measured points exist, and
 * hands the delegate to that chart view. The two chart views are created lazily the first time
 * they are needed and then reused across refreshes, while the error text is rebuilt each time.
 * Nothing is shown until some setter has run.
 */
package com.fentevia.client.journey.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.ChartType
import com.fentevia.healthcoach.R
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone

/**
 * Chart Layout with Journey Specific Styling.
 */
class JourneyChartLayout : FrameLayout {

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    /**
     * Kept as Lazy objects rather than delegated properties, so clear can check isInitialized
     * without creating the view.
     */
    private val barChartDelegate = lazy { JourneyBarChartView(context) }

    private val lineChartDelegate = lazy { JourneyLineChartView(context) }

    private fun getBarChart(): JourneyBarChartView = barChartDelegate.value

    private fun getLineChart(): JourneyLineChartView = lineChartDelegate.value

    /**
     * Defaults to the current date in the device's default time zone, converted from the Java zone
     * to a Joda zone.
     */
    var today: LocalDate = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Each assignment in this group rebuilds the whole child, so setting several properties runs
     * refreshView once per setter.
     */
    var dataSeries: Pair<HistoricalDataSeries, Metric>? = null
        set(value) {
            field = value
            refreshView()
        }

    var target: Float? = null
        set(value) {
            field = value
            refreshView()
        }

    var isLightTheme: Boolean = false
        set(value) {
            field = value
            refreshView()
        }

    var showGoalOnLegend: Boolean = false
        set(value) {
            field = value
            refreshView()
        }

    var showLegend: Boolean = false
        set(value) {
            field = value
            refreshView()
        }

    var journeyMarker: JourneyChartMarkerView? = null
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Creates a new TextView on every call, so no error view is shared between refreshes.
     */
    private fun getErrorTextView(): TextView {
        return TextView(context).apply {
            text = context.getString(R.string.error)
        }
    }

    private fun refreshView() {
        // Removing the old child first detaches any reused chart view, because Android throws when
        // adding a view that still has a parent.
        this.removeAllViews()

        val dataSeries = this.dataSeries

        val newView = if (dataSeries != null) {
            val delegate = ChartDelegate(context,
                    today,
                    listOf(dataSeries),
                    showGoalOnLegend, target, journeyMarker, showLegend, isLightTheme)
            val chartType = dataSeries.second.metricChartType
            // For example, a BAR_CHART metric whose point lists are all empty gets the error text
            // instead of an empty chart.
            val shouldRenderChart = delegate.measuredPoints()
                    .any { it.isNotEmpty() }
            if (chartType == ChartType.BAR_CHART && shouldRenderChart) {
                // Setting chartDelegate makes the chart view rebuild its data before it is
                // attached here.
                getBarChart().chartDelegate = delegate
                getBarChart()
            } else if (chartType == ChartType.LINE_CHART && shouldRenderChart) {
                getLineChart().chartDelegate = delegate
                getLineChart()
            } else {
                getErrorTextView()
            }
        } else {
            // Any setter called while dataSeries is null also shows the error text.
            getErrorTextView()
        }

        addView(newView)
        invalidate()
        requestLayout()
    }

    /***
     * Clears whichever charts have been created.
     */
    fun clear() {
        // Skipping views that were never created avoids building a chart just to clear it.
        if (barChartDelegate.isInitialized()) {
            getBarChart().clear()
        }

        if (lineChartDelegate.isInitialized()) {
            getLineChart().clear()
        }
    }
}
