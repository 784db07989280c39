/*
 * Draws one or two metric series as a line chart, with a title and color swatch for each series
 * and a units caption. bindData first styles the chart for the theme. It then gives the model's
 * data to a ChartDelegate, which produces the point sets and styles the lines and axes. Titles,
 * swatches and units are filled from the first two data entries. onRecycled resets the axis,
 * clears the chart, blanks the texts and hides the swatches, so a reused holder starts empty.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fentevia.client.journey.view.ChartDelegate
import com.fentevia.client.journey.view.JourneyChartMarkerView
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyLineChartViewHolderModel
import com.fentevia.healthcoach.R
import java.util.Locale

@StabilityInferred(parameters = 0)
class JourneyLineChartViewHolder(
    rootView: View
) : BaseViewHolder<JourneyLineChartViewHolderModel>(rootView) {

    private val title1TextView: AppCompatTextView = rootView.findViewById(R.id.journey_line_chart_metric_title_1_text_view)
    private val color1View: View = rootView.findViewById(R.id.journey_line_chart_metric_color_1_view)
    private val title2TextView: AppCompatTextView = rootView.findViewById(R.id.journey_line_chart_metric_title_2_text_view)
    private val color2View: View = rootView.findViewById(R.id.journey_line_chart_metric_color_2_view)

    private val unitsTextView: AppCompatTextView = rootView.findViewById(R.id.journey_line_chart_unit_text_view)
    private val lineChartView: LineChart = rootView.findViewById(R.id.journey_line_chart_line_chart_view)

    override fun onRecycled() {
        // The chart object outlives each bind, so axis entries, fixed min and max, label count (6,
        // not forced) and limit lines are reset before the data is cleared.
        lineChartView.axisLeft.mEntries = FloatArray(0)
        lineChartView.axisLeft.resetAxisMaximum()
        lineChartView.axisLeft.resetAxisMinimum()
        lineChartView.axisLeft.setLabelCount(6, false)
        lineChartView.axisLeft.removeAllLimitLines()
        lineChartView.clear()

        title1TextView.text = ""
        // The swatches are hidden here; bindData shows them again only when there are two or more
        // series.
        color1View.visibility = View.GONE

        title2TextView.text = ""
        color2View.visibility = View.GONE

        unitsTextView.text = ""

        super.onRecycled()
    }

    override fun bindData(vModel: JourneyLineChartViewHolderModel) {
        val ctx = itemView.context

        lineChartView.let {
            it.setTouchEnabled(true)
            if (vModel.isLightTheme) {
                it.setBackgroundColor(
                    ContextCompat.getColor(ctx, R.color.white_primary)
                )
            } else {
                it.setBackgroundColor(
                    ContextCompat.getColor(ctx, R.color.blue_secondary)
                )
            }

            it.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Selecting a point sets the content description to its x and y values, so x
                    // 3.0 and y 120.5 give "3.0 120.5". Clearing the selection empties it again.
                    it.contentDescription = if (e != null) {
                        "${e.x} ${e.y}"
                    } else {
                        ""
                    }
                }

                override fun onNothingSelected() {
                    it.contentDescription = ""
                }
            })

            val today = vModel.today
            val metricsState = vModel.data
            val isLightTheme = vModel.isLightTheme
            // first() throws on an empty data list, so binding needs at least one series. That
            // series' metric feeds the marker view.
            val primaryMetric = vModel.data.first().second

            // The marker view is built for the primary metric and given light gray and secondary
            // gray colors before it is passed to the delegate.
            val chartDelegate = ChartDelegate(
                ctx,
                today,
                metricsState,
                false,
                null,
                JourneyChartMarkerView(ctx, primaryMetric).apply {
                    primaryColor = ContextCompat.getColor(ctx, R.color.light_gray)
                    secondaryColor = ContextCompat.getColor(ctx, R.color.gray_secondary)
                },
                false,
                isLightTheme
            )
            // Each list of (x, y) pairs from the delegate becomes one list of chart entries,
            // giving one line per series.
            val dataPointSets = chartDelegate.measuredPoints().map {
                it.map { point -> Entry(point.first, point.second) }
            }
            // Data Sets
            val dataSets = dataPointSets.map { points ->
                val unitsLabel = chartDelegate.metrics.firstOrNull()?.displayUnitsSingular ?: ""
                // Every data set is labelled with the first metric's singular units, or an empty
                // label when the delegate has no metrics.
                val dataSet = LineDataSet(points, unitsLabel)
                dataSet
            }
            // Style Lines
            dataSets.forEachIndexed { index, dataSet ->
                val color = if (vModel.isLightTheme) {
                    // In the light theme, index 1 (the second series) uses the theme color and
                    // every other line uses blue_secondary, matching the swatches below. In the
                    // dark theme every line is white_primary.
                    val colorInRes = if (index == 1) R.color.theme else R.color.blue_secondary
                    ContextCompat.getColor(ctx, colorInRes)
                } else {
                    ContextCompat.getColor(ctx, R.color.white_primary)
                }
                chartDelegate.styleLineDataSet(dataSet, color)
            }
            val lineData = LineData(dataSets)
            // Style x and y axis
            chartDelegate.styleLineChart(
                chart = it,
                chartData = lineData
            )

            it.notifyDataSetChanged()
            it.invalidate()
        }

        // Titles come from the first and second series. With a single series, the second title is
        // not set here.
        vModel.data.firstOrNull()?.let {
            title1TextView.text = getChartName(it.second)
        }
        vModel.data.getOrNull(1)?.let {
            title2TextView.text = getChartName(it.second)
        }

        // Colors of Titles
        if (vModel.data.size > 1) {
            // Swatches appear only when there are two or more series. Their colors are fixed to
            // the light-theme line colors, whatever the actual theme is.
            color1View.visibility = View.VISIBLE
            color1View.setBackgroundColor(
                ContextCompat.getColor(ctx, R.color.blue_secondary)
            )

            color2View.visibility = View.VISIBLE
            color2View.setBackgroundColor(
                ContextCompat.getColor(ctx, R.color.theme)
            )
        }

        // Units
        val units = vModel.data.firstOrNull()
            ?.let {
                // Display Name For Units
                val metric = it.second
                val displayUnitsSingular = metric.displayUnitsSingular
                // Blank units give an empty caption. With the LAST resample method the units are
                // shown bare. Otherwise the aggregate type picks a daily, weekly or fallback
                // format string that wraps the units.
                return@let if (displayUnitsSingular.isBlank()) {
                    ""
                } else {
                    // if last resample method show the units
                    if (metric.resampleMethod == ResampleMethod.LAST) {
                        metric.displayUnitsSingular
                    } else {
                        val format = when(metric.displayAggregateType) {
                            DisplayAggregateType.DAY ->  R.string.journey_metric_unit_format_daily
                            DisplayAggregateType.WEEK -> R.string.journey_metric_unit_format_weekly
                            DisplayAggregateType.SINGLE, DisplayAggregateType.INVALID -> R.string.journey_metric_unit_format_invalid
                        }
                        ctx.getString(format, metric.displayUnitsSingular)
                    }
                }
            }
        // An empty data list yields null, which becomes an empty string. The result is lowercased
        // in the default locale, so units "BPM" under LAST resample show as "bpm".
        unitsTextView.text = units.orEmpty().lowercase(Locale.getDefault())
    }

    companion object {
        private const val SYSTOLIC_METRIC_CHART_NAME = "Systolic"
        private const val DIASTOLIC_METRIC_CHART_NAME = "Diastolic"

        /**
         * The two blood-pressure keys map to fixed English names; any other metric keeps its own
         * name.
         */
        private fun getChartName(metric: Metric): String = when(metric.key) {
            "systolic-bp" -> SYSTOLIC_METRIC_CHART_NAME
            "diastolic-bp" -> DIASTOLIC_METRIC_CHART_NAME
            else -> metric.name
        }
    }

}
