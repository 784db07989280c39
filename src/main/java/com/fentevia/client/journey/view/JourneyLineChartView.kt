/*
 * A LinearLayout that wraps an MPAndroidChart LineChart inflated from a card layout; each
 * constructor repeats the same inflate and setup steps. Setting chartDelegate redraws at once: the
 * delegate's first point series becomes one styled data set, labelled with the first metric's
 * singular units, and the delegate also styles the chart and supplies the background colour.
 * Selecting a point writes its coordinates into the chart's content description, and clear resets
 * the left axis before emptying the chart.
 */
package com.fentevia.client.journey.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fentevia.healthcoach.R

class JourneyLineChartView : LinearLayout {

    private val chart: LineChart

    /**
     * Setting null still invalidates and re-lays out the view, but the data drawn before stays on
     * the chart.
     */
    var chartDelegate: ChartDelegate? = null
        set(value) {
            field = value
            refreshView()
        }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_journey_line_chart_card, this)

        chart = findViewById(R.id.chart)
        chart.setTouchEnabled(true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_journey_line_chart_card, this)

        chart = findViewById(R.id.chart)
        chart.setTouchEnabled(true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        inflate(context, R.layout.view_journey_line_chart_card, this)

        chart = findViewById(R.id.chart)
        chart.setTouchEnabled(true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,
            attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_journey_line_chart_card, this)

        chart = findViewById(R.id.chart)
        chart.setTouchEnabled(true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun refreshView() {

        chartDelegate?.let {
            // Only the first series is plotted; for example [[(0,1),(1,3)], …] gives entries x=0
            // y=1 and x=1 y=3, and any later series are ignored.
            val entries = it.measuredPoints().first().map { Entry(it.first, it.second) }

            val dataSets = ArrayList<ILineDataSet>()
            // The label falls back to an empty string when the delegate has no metrics.
            val dataSet = LineDataSet(entries, it.metrics.firstOrNull()?.displayUnitsSingular ?: "")
            it.styleLineDataSet(dataSet, it.primaryColor)
            dataSets.add(dataSet)

            val data = LineData(dataSets)
            it.styleLineChart(chart, data)

            chart.setBackgroundColor(it.secondaryColor)
            chart.invalidate()
            chart.requestLayout()

            // A selected entry at x=1, y=3 gives the description "1.0 3.0"; a null entry or no
            // selection clears it.
            chart.setOnChartValueSelectedListener(object:OnChartValueSelectedListener{
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    chart.contentDescription = if (e != null) e.x.toString() + " " + e.y else ""
                }

                override fun onNothingSelected() {
                    chart.contentDescription = ""
                }

            })
        }

        this.invalidate()
        this.requestLayout()
    }

    /**
     * Resets the left axis's computed label entries, its min and max overrides, its label count
     * (6, not forced) and its limit lines, so the next data set is scaled afresh instead of
     * inheriting the old range; chart.clear then drops the data.
     */
    fun clear()
    {
        chart.axisLeft.mEntries = floatArrayOf()
        chart.axisLeft.resetAxisMaximum()
        chart.axisLeft.resetAxisMinimum()
        chart.axisLeft.setLabelCount(6, false);
        chart.axisLeft.removeAllLimitLines()

        chart.clear()
    }
}
