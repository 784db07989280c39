/*
 * Bundles a metric with an optional historical outcome series and an optional target for the
 * journey top card. It builds a JourneyTopCardHolder from holder_journey_top_card_view.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.journey.model.MetricMeasurement
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyTopCardHolder
import com.fentevia.healthcoach.R

/**
 * outcomeDataSet and target may both be null, so code that reads this model must allow for a card
 * with no history or no target. Data class equality compares all three fields.
 */
data class JourneyTopCardHolderModel(
        val outcomeDataSet: HistoricalDataSeries?,
        val metric: Metric,
        val target: MetricMeasurement?
) :
        BaseViewHolderModel(
                MODEL_ID,
                R.layout.holder_journey_top_card_view
        ) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyTopCardHolder(parent.inflate(viewHolderResId))
    }

    companion object {
        private const val MODEL_ID = 300
    }
}
