package com.fentevia.client.journey.view

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fentevia.client.extensions.dateFormatter
import com.fentevia.client.extensions.normalized
import com.fentevia.client.extensions.normalizeHistoricalDataPoints
import com.fentevia.client.extensions.normalizeValue
import com.fentevia.client.extensions.valueFormatter
import com.fentevia.client.goals.model.Interval
import com.fentevia.client.goals.model.PositiveInterval
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricDataForm
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.client.model.ChartType
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.view.MetricsRangesAxisFormatter
import com.fentevia.healthcoach.R
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Weeks
import java.math.BigDecimal
import kotlin.math.ceil

/**
 * Delegate to provide common methods for styling user journey charts
 */
class ChartDelegate(
    val context: Context,
    val today: LocalDate,
    val dataSeriesList: List<Pair<HistoricalDataSeries, Metric>>,
    val showGoalOnLegend: Boolean,
    val target: Float?,
    val journeyMarker: JourneyChartMarkerView?,
    val showLegend: Boolean,
    val isLightTheme: Boolean
) : JourneyGraph {

    companion object {
        const val Y_AXIS_LABEL_COUNT = 3
        const val X_AXIS_LABEL_COUNT = 3
        const val Y_AXIS_MAX_LABEL_COUNT = 4
        const val EARLIEST_MEASURED_DATE_X_AXIS_VALUE = 0.0
    }

    init {
        // Every chart needs at least one series, which is why firstMetric can call first() without
        // a check.
        require(dataSeriesList.isNotEmpty()) { "cannot have empty data set list" }

        // HashSet.add returns false for a type already seen, so the filter keeps one series per
        // distinct aggregate type; a size of 1 means every series shares the first one's type.
        val distinct = HashSet<DisplayAggregateType>()
        val distinctDisplayAggregateTypes = dataSeriesList.filter {
            distinct.add(it.second.displayAggregateType)
        }

        require(distinctDisplayAggregateTypes.size == 1) { "display aggregate types should be the same for all metrics mapped on one chart" }
        // Several series on one chart are allowed only as number-type line charts; a single series
        // may use any chart type or form.
        require(dataSeriesList.size <= 1 || dataSeriesList.all { it.second.metricChartType == ChartType.LINE_CHART }) { "charts with multiple data sets only supported by line charts" }
        require(dataSeriesList.size <= 1 || dataSeriesList.all { it.second.form == MetricDataForm.NUMBER }) { "charts with multiple data sets only supported by number-type metrics" }
    }

    /**
     * The first displayed date on the chart, based on the whole range of measured values.
     * If measured values exist earlier than [defaultStartDate], the first measured value is used as the lower bound of
     * the chart. If measured values exist more recently than [defaultStartDate], they will all be displayed, since chart
     * lower bounds are inclusive.
     * If there are no visible measured values, [defaultStartDate] is used
     *
     * @return date to be used as minimum for this chart's X-axis
     */
    private fun earliestChartDate(): LocalDate {
        val definiteDates = normalizedDataPoints().flatten().map { it.first }
        val minDate = definiteDates.minOrNull()

        val defaultStartDate = when (displayAggregateType) {
            DisplayAggregateType.INVALID,
            DisplayAggregateType.DAY,
            DisplayAggregateType.SINGLE -> today.minusDays(2)
            DisplayAggregateType.WEEK -> today.minusWeeks(2)
        }

        // The start is the earlier of the first measured date and the default, so the axis always
        // spans at least 2 days or weeks. For example, if the default start is today minus 2 days
        // and a value was measured 7 days ago, the start moves back to 7 days ago and the axis
        // runs 0..7.
        return minDate?.let {
            if (minDate >= defaultStartDate) {
                defaultStartDate
            } else minDate
        } ?: defaultStartDate
    }

    private val textColor: Int
        get() = if (isLightTheme) ContextCompat.getColor(context, R.color.gray_secondary) else primaryColor

    private val xAxisFormatter: ValueFormatter
        get() {
            val earliestMeasuredDate = earliestChartDate()
            val dateFormat = context.getString(R.string.journey_date_format)
            val today = context.getString(R.string.today_tab_title)
            val thisWeek = context.getString(R.string.journey_this_week)

            return dateFormatter(
                metric = firstMetric,
                weekDateFormat = dateFormat,
                todayString = today,
                thisWeekString = thisWeek,
                referenceMinDate = earliestMeasuredDate,
                referenceMaxDate = this@ChartDelegate.today
            )
        }

    private fun normalizedDataPoints(): List<List<Pair<LocalDate, Float>>> =
        dataPoints().map { firstMetric.displayRanges.normalizeHistoricalDataPoints(it) }

    /**
     * Position the dotted goal line at a normalized position (for converted metrics that are not ranges)
     *
     * @return a normalized value based on where the goal would be in the ranges (for converted metrics)
     */
    private fun normalizedTarget(): Float? = target?.let { firstMetric.displayRanges.normalizeValue(it) }

    /**
     * Return a function that accepts a date and translates it into index positions along the X-axis
     *
     * @return function that can convert a date to an X-axis index position
     */
    private fun normalizingFunction(): (LocalDate) -> Float {
        val startDate = earliestChartDate()
        // Dates map to whole-unit offsets from earliestChartDate(). weeksBetween counts only full
        // weeks, so a date 13 days after the start maps to 1.
        return { date ->
            when (displayAggregateType) {
                DisplayAggregateType.INVALID,
                DisplayAggregateType.DAY,
                DisplayAggregateType.SINGLE ->
                    Days.daysBetween(startDate, date).days.toFloat()
                DisplayAggregateType.WEEK ->
                    Weeks.weeksBetween(startDate, date).weeks.toFloat()
            }
        }
    }

    /**
     * Adjusts chart axis for metric values that are multiselect ranges (converted to numbers).
     *
     * To adjust minimum and maximum value of axis, takes the greatest range present
     * To adjust the labels, takes the most labels present within a range.
     */
    private fun styleLabelsCount(yAxis: YAxis) {
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        var count = Int.MIN_VALUE

        metrics.forEach { metric ->
            val ranges = metric.displayRanges.normalized()
            // Only metrics with at least 2 normalized ranges change the axis. The bounds widen to
            // cover every such metric, and the label count follows the metric with the most
            // ranges.
            if (ranges != null && ranges.size >= 2) {
                val currentMin = ranges.first().start.toFloat()
                val currentMax = ranges.last().end.toFloat()

                if (currentMin < min) {
                    yAxis.axisMinimum = currentMin
                    min = currentMin
                }

                if (currentMax > max) {
                    yAxis.axisMaximum = currentMax
                    max = currentMax
                }

                val currentCount = ranges.size
                if (currentCount > count) {
                    yAxis.setLabelCount(currentCount, true)
                    count = currentCount
                }
            }
        }
    }

    /**
     * Styles the legend to show primary data line, and an optional goal line, if one is set.
     */
    private fun styleLegend(legend: Legend) {
        legend.isEnabled = true
        legend.textColor = primaryColor
        legend.isEnabled = showLegend

        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.form = Legend.LegendForm.LINE
        legend.formSize = 15f
        legend.formLineWidth = 1f
        // The goal entry is appended as an extra after the data set entries, drawn as a dashed
        // line in the goal colour.
        if (showGoalOnLegend) {
            val goalLegendItem = LegendEntry()
            goalLegendItem.formColor = ContextCompat.getColor(context, R.color.pink_primary)
            goalLegendItem.label = context.getString(R.string.journey_goal)
            goalLegendItem.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            legend.setExtra(listOf(goalLegendItem))
        }
    }

    /**
     * Styles the x axis for the chart, showing data labels in the following form:
     * Today - The current date
     * This week - If the current week is selected
     * Date - Otherwise
     */
    private fun styleXAxis(xAxis: XAxis, isBarChart: Boolean) {
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = xAxisFormatter

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // One step per index gives at most one label for each day or week.
        xAxis.granularity = 1f

        val centerAxisLabels = !isBarChart
        xAxis.setLabelCount(X_AXIS_LABEL_COUNT, centerAxisLabels)

        xAxis.setAvoidFirstLastClipping(centerAxisLabels)

        val interval = xAxisInterval()

        // Bars are centred on integer x positions, so half a unit of padding keeps the first and
        // last bars inside the axis.
        xAxis.axisMinimum = if (isBarChart) interval.lowValue.toFloat() - 0.5f else interval.lowValue.toFloat()
        xAxis.axisMaximum = if (isBarChart) interval.highValue.toFloat() + 0.5f else interval.highValue.toFloat()

        xAxis.textSize = 12f
        xAxis.textColor = textColor
    }

    /**
     * Styles the y axis, setting the range of values depending on measured values and whether the user has set a goal.
     */
    private fun styleYAxis(yAxis: YAxis) {
        // On the light theme, the label count is capped at Y_AXIS_MAX_LABEL_COUNT before any later
        // setLabelCount call.
        if (yAxis.labelCount > Y_AXIS_MAX_LABEL_COUNT && isLightTheme) {
            yAxis.setLabelCount(Y_AXIS_MAX_LABEL_COUNT)
        }

        // The finest precision among all metrics sets the step, so every series' values land on an
        // axis step.
        val smallestGranularity = metrics.minByOrNull { it.precision }?.precision?.toFloat() ?: 1f

        // These bounds are only a starting point. The choice and range bounds below, and then
        // styleLabelsCount, can overwrite them, and the last assignment wins.
        yAxis.axisMinimum = yAxisMinimum(
            targetAmount = normalizedTarget(),
            dataYPoints = normalizedDataPoints().flatten().map { it.second },
            absoluteMinimum = metrics.mapNotNull { it.minValue }.minOrNull()?.toFloat(),
            granularity = smallestGranularity
        )

        yAxis.axisMaximum = yAxisMaximum(
            targetAmount = normalizedTarget(),
            dataYPoints = normalizedDataPoints().flatten().map { it.second },
            absoluteMaximum = metrics.mapNotNull { it.maxValue }.maxOrNull()?.toFloat(),
            granularity = smallestGranularity
        )

        yAxis.setDrawGridLines(true)
        yAxis.gridColor = primaryColor
        yAxis.granularity = smallestGranularity
        yAxis.isGranularityEnabled = true

        val choices = firstMetric.choices
        val displayRanges = firstMetric.displayRanges

        if (choices.orEmpty().isNotEmpty() || displayRanges.orEmpty().isNotEmpty()) {

            // Only metrics resampled by LAST get bounds from their ranges or choices. Ranges take
            // priority over the numeric choice values, with 0..1 as the fallback.
            if (firstMetric.resampleMethod == ResampleMethod.LAST) {
                val numericValues = choices.mapNotNull { it.value as? BigDecimal }

                yAxis.axisMinimum = displayRanges?.firstOrNull()?.start?.toFloat()
                    ?: numericValues.minOrNull()?.toFloat()
                            ?: 0f

                yAxis.axisMaximum = displayRanges?.lastOrNull()?.end?.toFloat()
                    ?: numericValues.maxOrNull()?.toFloat()
                            ?: 1f

                val rangeCount = displayRanges?.size ?: choices.size
                 // With at least 3 ranges or choices, one label is forced per range. With fewer, 3
                 // labels are used and not forced.
                 if (rangeCount >= Y_AXIS_LABEL_COUNT) {
                   yAxis.setLabelCount(rangeCount, true)
                } else {
                    yAxis.setLabelCount(Y_AXIS_LABEL_COUNT, false)
                }
            }
        }

        styleLabelsCount(yAxis)
        yAxis.valueFormatter = yAxisValueFormatter(firstMetric)

        // Earlier limit lines are cleared so that restyling the same axis does not stack goal
        // lines.
        yAxis.removeAllLimitLines()

        // The goal is normalized the same way as the plotted values so the dashed line lines up
        // with the data.
        normalizedTarget()?.let {
            LimitLine(it).apply {
                lineColor = ContextCompat.getColor(context, R.color.pink_primary)
                lineWidth = 1f
                enableDashedLine(15.0f, 10.0f, 0.0f)
                yAxis.addLimitLine(this)
            }
        }

        yAxis.textSize = 12f
        yAxis.textColor = textColor
        yAxis.gridColor = textColor
    }

    /**
     * Returns the data set aggregated based on the [displayAggregateType] of the chart
     *
     * @return the aggregated data set to be displayed
     */
    fun dataPoints(): List<List<Pair<LocalDate, Float>>> {
        return when (displayAggregateType) {
            DisplayAggregateType.DAY,
            DisplayAggregateType.SINGLE -> {
                dataSeriesList.map { (dataSeries, _) ->
                    dataSeries.dailyAggregates.orEmpty().toList().map { Pair(it.first, it.second.toFloat()) }
                }
            }
            DisplayAggregateType.WEEK -> {
                dataSeriesList.map { (dataSeries, _) ->
                    dataSeries.weeklyAggregates.orEmpty().toList().map { Pair(it.first, it.second.toFloat()) }
                }
            }
            // No aggregated values exist for an invalid aggregate type
            DisplayAggregateType.INVALID -> listOf(emptyList())
        }
    }

    override val metrics: List<Metric>
        get() = this.dataSeriesList.map { it.second }

    /**
     * Points are returned per series: x is the index from normalizingFunction and y is the
     * normalized value.
     */
    override fun measuredPoints(): List<List<Pair<Float, Float>>> {
        val normalizingFunction = normalizingFunction()
        return normalizedDataPoints().map {
            it.map { normalizingFunction(it.first) to it.second }
        }
    }

    /**
     * These colours swap between themes, so secondaryColor is always the other of the two colours.
     */
    override val primaryColor: Int
        get() {
            val colorResId = if (isLightTheme) R.color.blue_secondary else R.color.white_primary
            return ContextCompat.getColor(context, colorResId)
        }

    override val secondaryColor: Int
        get() {
            val colorResId = if (isLightTheme) R.color.white_primary else R.color.blue_secondary
            return ContextCompat.getColor(context, colorResId)
        }

    /**
     * Helper method that, given a list of values, returns the range of these values
     * This method uses the granularity to pad the upper/lower bounds if all values are the same
     * The granularity is needed as the Y-axis steps through values by this amount
     */
    fun range(dataPoints: List<Float>, granularity: Float): Pair<Float, Float>? {
        if (dataPoints.isEmpty()) return null

        val min = dataPoints.minOrNull() ?: return null
        val max = dataPoints.maxOrNull() ?: return null

        // If all values are the same, pad the range by the granularity
        return if (min == max) {
            // A zero span would give no room for padding, so identical values are widened by one
            // step on each side. For example, [5, 5] with granularity 1 gives 4..6.
            min - granularity to max + granularity
        } else {
            min to max
        }
    }

    /**
     * Applies the correct MPAndroidChart API calls in order to apply the generic bar chart style.
     *
     * @param chart the bar chart to apply view-level styling
     * @param chartData the data of the bar chart
     */
    fun styleBarChart(chart: BarChart, chartData: BarData) {
        chart.data = chartData
        // The marker is given its chart before it is attached; with a null marker, the chart has
        // no marker.
        journeyMarker?.chartView = chart
        chart.marker = journeyMarker

        chart.setPinchZoom(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)

        val easing = Easing.EaseInOutCubic
        chart.animateXY(1500, 1500, easing, easing)

        val legend = chart.legend
        styleLegend(legend)

        val xAxis = chart.xAxis
        styleXAxis(xAxis, true)

        val leftAxis = chart.axisLeft
        styleYAxis(leftAxis)

        val rightAxis = chart.axisRight
        hideAxis(rightAxis)

        // An empty description keeps the chart's default description text from being drawn.
        val description = Description()
        description.text = ""
        chart.description = description

        chart.extraBottomOffset = 12f
        chart.extraRightOffset = 16f
    }

    fun styleBarDataSet(set: BarDataSet) {
        set.apply {
            color = primaryColor
            // Transparent value text hides the value labels above the bars.
            valueTextColor = Color.TRANSPARENT
            highLightColor = primaryColor
            axisDependency = AxisDependency.LEFT
        }
    }

    /**
     * Applies the correct MPAndroidChart API calls in order to apply the generic line chart style.
     *
     * @param chart the line chart to apply view-level styling
     * @param chartData the data of the line chart
     */
    fun styleLineChart(chart: LineChart, chartData: LineData) {
        // Data
        chart.data = chartData
        journeyMarker?.chartView = chart
        chart.marker = journeyMarker

        chart.setPinchZoom(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)

        val legend = chart.legend
        styleLegend(legend)

        // X-Axis
        val xAxis = chart.xAxis
        styleXAxis(xAxis, false)

        // Y-Axis
        val leftAxis = chart.axisLeft
        styleYAxis(leftAxis)
        val rightAxis = chart.axisRight
        hideAxis(rightAxis)

        // Description
        val description = Description()
        description.text = ""
        chart.description = description

        // Offsets
        chart.extraBottomOffset = 12f
        chart.extraRightOffset = 16f
    }

    /**
     * Applies line chart styling to the provided data set, including color data lines and circle data points.
     *
     * @param set the line data set to apply line styling
     * @param lineColor the color of the data set line/circles
     */
    fun styleLineDataSet(set: LineDataSet, @ColorInt lineColor: Int) {
        // If only one data point exists, we must draw a dot, as you cannot draw a line between 1 point and nothing
        val showsDots = set.values.size == 1

        set.apply {
            lineWidth = 2.5f
            disableDashedLine()

            setColor(lineColor)
            setCircleColor(lineColor)

            setCircleHoleColor(lineColor)
            setValueTextColor(Color.TRANSPARENT)

            setDrawCircles(showsDots)
            setDrawCircleHole(true)
            setDrawFilled(false)
            highLightColor = lineColor
            highlightLineWidth = 1.5f
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            enableDashedHighlightLine(10f, 0f, 0f)
            axisDependency = AxisDependency.LEFT

            setDrawCircles(true)
        }
    }

    /**
     * Calculates the X-axis values for this date range
     *
     * @return Min and max values for the X-axis
     */
    fun xAxisInterval(): Interval {
        val minDate = earliestChartDate()
        val maxDate = today

        // Both counts are measured from the same start date that normalizingFunction uses, so the
        // highest index here is today's position.
        val dayCount = Days.daysBetween(minDate, maxDate).days
        val weekCount = Weeks.weeksBetween(minDate, maxDate).weeks

        val maxIntervalLength = when (displayAggregateType) {
            DisplayAggregateType.INVALID,
            DisplayAggregateType.DAY,
            DisplayAggregateType.SINGLE -> dayCount
            DisplayAggregateType.WEEK -> weekCount
        }

        // The start date is always index 0, because daysBetween(start, start) and
        // weeksBetween(start, start) are both 0.
        return PositiveInterval(EARLIEST_MEASURED_DATE_X_AXIS_VALUE, maxIntervalLength.toDouble())
    }

    /**
     * Calculates the appropriate Y-axis maximum value, applying minimum bounds to the Y-axis in order to show
     * the correct label range (and fixing possible whitespace above the labels)
     *
     * @param targetAmount the target amount of a metric, null if no target set
     * @param dataYPoints the measured data of this chart
     * @param absoluteMaximum the maximum possible value of the metric
     */
    fun yAxisMaximum(targetAmount: Float?, dataYPoints: List<Float>, absoluteMaximum: Float?, granularity: Float): Float {
        val pointsWithGoalIncluded = dataYPoints.toMutableList()
        val goalValue = targetAmount

        if (goalValue != null) {
            pointsWithGoalIncluded.add(goalValue)
        }

        // Avoid usages of zero granularities
        val safeGranularity = if (granularity == 0F) 1F else granularity

        // With no data and no goal, the metric's own maximum is used, or 0 if it has none.
        if (pointsWithGoalIncluded.isEmpty()) {
            return absoluteMaximum ?: 0F
        }

        val dataRange = range(pointsWithGoalIncluded, safeGranularity)
        // Padding value (for "space" above top y label)
        val whitespaceSize = if (dataRange != null) {
            // The padding is 10% of the span, rounded up to a whole number of granularity steps.
            // For example, points 2..12 with granularity 1 give a span of 10 and padding 1, so the
            // maximum is 13. For [5, 5] with granularity 0.5, the span is 4.5..5.5, the padding
            // rounds up to 0.5, and the maximum is 5.5.
            0.10f * (dataRange.second - dataRange.first)
        } else {
            0f
        }

        val granularityMultiplier = ceil(whitespaceSize / safeGranularity)
        val whitespace = safeGranularity * granularityMultiplier

        // The list is not empty at this point, so maxOrNull returns a value.
        return pointsWithGoalIncluded.maxOrNull()!! + whitespace
    }

    /**
     * Calculates the appropriate Y-axis minimum value, applying minimum bounds to the Y-axis in order to show
     * the correct label range (and fixing possible whitespace below the labels)
     *
     * @param targetAmount the target amount of a metric, null if no target set
     * @param dataYPoints the measured data of this chart
     * @param absoluteMinimum the minimum possible value of the metric
     */
    fun yAxisMinimum(targetAmount: Float?, dataYPoints: List<Float>, absoluteMinimum: Float?, granularity: Float): Float {
        // Bar charts will always be zero-base with respect to their axes
        if (firstMetric.metricChartType == ChartType.BAR_CHART) return 0f

        // Avoid usages of zero granularities
        val safeGranularity = if (granularity == 0F) 1F else granularity

        val pointsWithGoalIncluded = dataYPoints.toMutableList()
        val goalValue = targetAmount

        if (goalValue != null) {
            pointsWithGoalIncluded.add(goalValue)
        }

        if (pointsWithGoalIncluded.isEmpty()) {
            return absoluteMinimum ?: 0f
        }

        val dataRange = range(pointsWithGoalIncluded, safeGranularity)
        // Padding value (for "space" below bottom y label)
        val whitespaceSize = if (dataRange != null) {
            0.10f * (dataRange.second - dataRange.first)
        } else {
            0f
        }

        val granularityMultiplier = ceil(whitespaceSize / safeGranularity)
        val whitespace = safeGranularity * granularityMultiplier

        // The list is not empty at this point, so minOrNull returns a value.
        return pointsWithGoalIncluded.minOrNull()!! - whitespace
    }

    /**
     * The range formatter is used only when the metric has no choices and its display ranges
     * normalize to a non-null result.
     */
    fun yAxisValueFormatter(metric: Metric): ValueFormatter =
        metric.displayRanges.normalized()?.takeIf { metric.choices.isNullOrEmpty() }
            ?.let { MetricsRangesAxisFormatter(metric, it) }
            ?: metric.valueFormatter()

    /**
     * The init checks ensure every series shares this type, so the first metric's type applies to
     * the whole chart.
     */
    private val displayAggregateType: DisplayAggregateType
        get() = firstMetric.displayAggregateType

    private val firstMetric: Metric
        get() = dataSeriesList.first().second

    private fun hideAxis(axis: AxisBase) {
        axis.isEnabled = false
    }
}
