/*
 * Hosts a bar chart inflated from a card layout and fills it from an assigned ChartDelegate, which
 * supplies the points, colours, label and styling. Assigning chartDelegate triggers refreshView.
 * refreshView turns the delegate's first point series into one bar data set and lets the delegate
 * style both the set and the chart. It also installs a selection listener that copies the selected
 * bar into the chart's content description. clear empties the chart and undoes the axis settings,
 * so a later delegate starts from default axis bounds.
 */
package com.fentevia.client.journey.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fentevia.client.metrics.model.Metric
import com.fentevia.healthcoach.R

class JourneyBarChartView : LinearLayout {

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    /**
     * Assigned in the init block after the layout is inflated.
     */
    private val chart: BarChart

    var chartDelegate: ChartDelegate? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        // Inflating with this view as the root attaches the layout's children here, which is what
        // lets findViewById find the chart.
        View.inflate(context, R.layout.view_journey_bar_chart_card, this)
        chart = findViewById(R.id.chart)
        chart.setTouchEnabled(true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun refreshView() {
        val delegate = chartDelegate
        if (delegate != null) {
            // Only the first series is drawn, and first() throws if measuredPoints is empty.
            // JourneyChartLayout assigns a delegate only after finding a non-empty series.
            val entryMap = delegate.measuredPoints()
            val entries = entryMap.first()
                    .map { BarEntry(it.first, it.second) }

            val dataSets = ArrayList<IBarDataSet>()
            // The legend label falls back to an empty string when the delegate has no metrics.
            val metricUnits = delegate.metrics.firstOrNull()?.displayUnitsSingular ?: ""
            val dataSet = BarDataSet(entries, metricUnits).apply {
                color = delegate.primaryColor
            }
            // Styling runs after the primary colour is set, so the delegate can override that
            // colour.
            delegate.styleBarDataSet(dataSet)
            dataSets.add(dataSet)

            val data = BarData(dataSets)
            delegate.styleBarChart(chart, data)

            chart.setBackgroundColor(delegate.secondaryColor)
            chart.invalidate()

            chart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    chart.contentDescription = ""
                }

                // For an entry at x 3.0 and y 42.5, the description becomes "3.0 42.5".
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    chart.contentDescription = if (e != null) {
                        "${e.x} ${e.y}"
                    } else {
                        ""
                    }
                }
            })
        }
        this.invalidate()
        this.requestLayout()
    }

    /***
     * Clears the chart data and resets the left axis.
     */
    fun clear() {
        // Resetting the minimum and maximum lets the left axis scale itself again from the next
        // data, and the label count of 6 is not forced.
        chart.axisLeft.mEntries = FloatArray(0)
        chart.axisLeft.resetAxisMinimum()
        chart.axisLeft.resetAxisMaximum()
        chart.axisLeft.setLabelCount(6, false)
        chart.axisLeft.removeAllLimitLines()
        chart.clear()
    }
}
