/*
 * Shows one week's summary for a tracked metric as a ring-shaped pie chart plus text lines. The
 * chart has in-range, below-range and above-range slices, and the text covers the target range,
 * the below and above percentages, reading count, week title, and highest, lowest and average
 * values. The slice colors and the two percentage text colors come from the color getters at the
 * bottom. Taps on the target-range text are forwarded to the model's observer, and the
 * subscription is added to the holder's disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.VLog
import com.fentevia.client.tracking.model.name
import com.fentevia.client.tracking.model.rangeDefaultLower
import com.fentevia.client.tracking.model.rangeDefaultUpper
import com.fentevia.client.tracking.model.units
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyRangeChartHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyChartRangeBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class JourneyRangeChartVH(view: View) : BaseViewHolder<JourneyRangeChartHolderModel>(view) {

    companion object {
        private val LOG_TAG = JourneyRangeChartVH::class.java.name
        /**
         * Month and day without zero padding, e.g. March 7 becomes "3/7".
         */
        const val DATE_FORMAT = "M/d"
    }

    private val binding = HolderJourneyChartRangeBinding.bind(view)

    override fun bindData(vModel: JourneyRangeChartHolderModel) {
        // Gives the whole item a spoken description that names the metric.
        itemView.contentDescription = context.getString(
            R.string.journey_range_chart_item_content_description,
            vModel.trackedMetric.name
        )
        val summary = vModel.summary

        binding.journeyMetricName.text = vModel.trackedMetric.name

        val metricInRange = PieEntry(summary.percentInRange.toFloat())
        val metricAboveRange = PieEntry(summary.percentAboveRange.toFloat())
        val metricBelowRange = PieEntry(summary.percentBelowRange.toFloat())

        // Slice order is in range, below, above. setColors below pairs its colors with the slices
        // by position, and the data set gets no label.
        val dataSets = PieDataSet(
            listOf(
                metricInRange,
                metricBelowRange,
                metricAboveRange
            ),
            null
        )
        dataSets.setColors(
            pieChartGreen,
            pieChartRed,
            pieChartYellow
        )

        //hide values inside pie chart
        dataSets.setDrawValues(false)
        //disable icons within chart
        dataSets.setDrawIcons(false)
        //don't shift slices out on select
        dataSets.selectionShift = 0f
        val pieData = PieData(dataSets)

        // The percentage is truncated, so 87.9 shows as 87.
        val middleText = context.getString(
            R.string.journey_pie_chart_percent_in_range,
            summary.percentInRange.toInt()
        )

        binding.jorneyRangePieChart.data = pieData
        binding.jorneyRangePieChart.legend.isEnabled = false
        // The hole takes 70 percent of the radius, leaving a ring around the center text.
        binding.jorneyRangePieChart.holeRadius = 70f
        binding.jorneyRangePieChart.setCenterText(middleText)
        // An empty Description replaces the chart's default description text.
        binding.jorneyRangePieChart.description = Description().apply {
            text = ""
        }
        binding.jorneyRangePieChart.setCenterTextColor(pieChartGreen)
        binding.jorneyRangePieChart.setCenterTextSize(16f)

        // Each bound separately prefers the user's value over the default. A bound missing from
        // both reaches the format as null.
        binding.journeyTargetRangeTextView.text = context.getString(
            R.string.journey_target_range_format,
            (vModel.trackedMetric.userRangeLower() ?: vModel.trackedMetric.rangeDefaultLower)?.toInt(),
            (vModel.trackedMetric.userRangeUpper() ?: vModel.trackedMetric.rangeDefaultUpper)?.toInt()
        )

        binding.journeyBelowRangeTextView.text = context.getString(
            R.string.journey_percent_below_range,
            summary.percentBelowRange.toInt()
        )
        binding.journeyBelowRangeTextView.setTextColor(pieChartRed)

        binding.journeyAboveRangeTextView.text = context.getString(
            R.string.journey_percent_above_range,
            summary.percentAboveRange.toInt()
        )
        binding.journeyAboveRangeTextView.setTextColor(pieChartYellow)

        binding.journeyReadingCountTextView.text = context.getString(
            R.string.journey_reading_count,
            summary.count.toInt()
        )

        val dateFrom = summary.periodStartDate.toString(DATE_FORMAT)
        // Adding six days gives a seven-day span, so a start of 3/1 reads "3/1" to "3/7".
        val dateTo = summary.periodStartDate.plusDays(6).toString(DATE_FORMAT)
        val dateRange = context.getString(R.string.journey_range_week_format, dateFrom, dateTo)
        binding.journeySummaryTitle.text = context.getString(
            R.string.journey_range_week_title_format,
            dateRange
        )

        // A shared formatter for highest, lowest and average. Missing units become an empty
        // string, and values arrive already truncated to Int.
        val metricRangeString: (Int) -> String = { value ->
            context.getString(
                R.string.journey_range_highest_format,
                value,
                vModel.trackedMetric.units.orEmpty()
            )
        }

        binding.journeyHighestTextView.text = metricRangeString(summary.max.toInt())
        binding.journeyLowestTextView.text = metricRangeString(summary.min.toInt())
        binding.journeyAverageTextView.text = metricRangeString(summary.average.toInt())
        // Each click is passed to the model's observer and stream errors go to logError. Because
        // the subscription joins disposables, it can be disposed along with the holder's other
        // subscriptions.
        binding.journeyTargetRangeTextView.clicks()
            .subscribeBy(
                onError = ::logError,
                onNext = vModel.targetRangeClickObserver()::onNext
            )
            .addTo(disposables)
    }

    /**
     * These getters resolve the color against the current context on every access rather than
     * caching it.
     */
    private val pieChartGreen: Int
        get() = ContextCompat.getColor(context, R.color.blue_primary)

    private val pieChartRed: Int
        get() = ContextCompat.getColor(context, R.color.pink_primary)

    private val pieChartYellow: Int
        get() = ContextCompat.getColor(context, R.color.pink_primary)

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }
}
