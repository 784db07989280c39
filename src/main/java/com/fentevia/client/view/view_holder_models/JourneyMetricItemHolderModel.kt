/*
 * Describes one list row holding a HistoricalDataSeries and Metric pair, the date treated as today
 * and a light-theme flag. It builds a JourneyMetricItemViewHolder from the view that
 * parent.inflate returns for viewHolderResId.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyMetricItemViewHolder
import com.fentevia.healthcoach.R
import org.joda.time.LocalDate

class JourneyMetricItemHolderModel(
        val data: Pair<HistoricalDataSeries, Metric>,
        val today: LocalDate,
        val isLightTheme: Boolean
) : BaseViewHolderModel(
        id = 301,
        viewHolderResId = R.layout.layout_journey_metric_history_item
) {
    /**
     * Each call makes a new holder. None of data, today or isLightTheme is passed to it here.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyMetricItemViewHolder(parent.inflate(viewHolderResId))
    }
}
