/*
 * Binds one journey metric history row, which has a chart, a title and a lowercased unit label.
 * The model's data pair is split so that its second part (history) supplies the marker, title and
 * unit fields, while the whole pair goes to the chart. An empty series hides the chart. Otherwise
 * the chart gets data, today, theme and a new marker, then is redrawn. onRecycled clears the chart
 * before the base recycling runs.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.journey.view.JourneyChartMarkerView
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyMetricItemHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.LayoutJourneyMetricHistoryItemBinding
import java.util.Locale

class JourneyMetricItemViewHolder(rootView: View) : BaseViewHolder<JourneyMetricItemHolderModel>(rootView) {

    private val binding = LayoutJourneyMetricHistoryItemBinding.bind(rootView)

    override fun onRecycled() {
        // Clearing here means a reused holder starts from an empty chart until bindData sets new
        // properties.
        binding.journeyMetricHistoryChart.clear()
        super.onRecycled()
    }

    override fun bindData(vModel: JourneyMetricItemHolderModel) {
        val (dataSeries, history) = vModel.data

        // The if-expression yields the visibility, so the setup below runs only for a non-empty
        // series; an empty series hides the chart without resetting its properties.
        binding.journeyMetricHistoryChart.visibility = if (dataSeries.isEmpty()) {
            View.GONE
        } else {
            // A new marker is built on every bind from this row's history and two color resources.
            val entry = JourneyChartMarkerView(context, history).apply {
                this.primaryColor = ContextCompat.getColor(context, R.color.light_gray)
                this.secondaryColor = ContextCompat.getColor(context, R.color.gray_secondary)
            }

            binding.journeyMetricHistoryChart.dataSeries = vModel.data
            binding.journeyMetricHistoryChart.today = vModel.today
            binding.journeyMetricHistoryChart.isLightTheme = vModel.isLightTheme
            binding.journeyMetricHistoryChart.journeyMarker = entry
            // Redraw is requested only after every chart property is set.
            binding.journeyMetricHistoryChart.invalidate()

            View.VISIBLE
        }

        binding.journeyMetricHistoryChartTitle.text = history.getName()

        // A blank singular unit gives "". With ResampleMethod.LAST the raw unit is shown.
        // Otherwise it is wrapped in a daily, weekly or fallback format string picked by
        // displayAggregateType, e.g. unit "Steps" with DAY goes through the daily format.
        val unitsStr = history.displayUnitsSingular.takeIf { it.isNotBlank() }?.let {
            if (history.resampleMethod == ResampleMethod.LAST) {
                history.displayUnitsSingular
            } else {
                val stringId = when (history.displayAggregateType) {
                    DisplayAggregateType.DAY -> R.string.journey_metric_unit_format_daily
                    DisplayAggregateType.WEEK -> R.string.journey_metric_unit_format_weekly
                    else -> R.string.journey_metric_unit_format_invalid
                }
                context.getString(stringId, history.displayUnitsSingular)
            }
        } ?: ""

        // Lowercasing follows the device's default locale rules.
        binding.journeyMetricUnitTextView.text = unitsStr.lowercase(Locale.getDefault())
    }

}
