/*
 * Model for a line chart row plotting pairs of a historical data series and its metric, together
 * with today's date and a theme flag, inflated into JourneyLineChartViewHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyLineChartViewHolder
import com.fentevia.healthcoach.R
import kotlin.Pair
import org.joda.time.LocalDate

class JourneyLineChartViewHolderModel(
    val data: List<Pair<HistoricalDataSeries, Metric>>,
    val today: LocalDate,
    val isLightTheme: Boolean
) : BaseViewHolderModel(310, R.layout.holder_journey_line_chart) {
    init {
        // Construction fails with IllegalArgumentException on an empty list, so every built model
        // holds at least one pair.
        if (data.isEmpty()) {
            throw IllegalArgumentException("empty list passed in")
        }
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = parent.inflate(viewHolderResId).run {
        JourneyLineChartViewHolder(this)
    }
}
