/*
 * Fills the journey goal chart card from the model, using real outcome data when it has points and
 * a mock series for the metric otherwise, then sets the target line, the legend and a gray marker.
 * The card is cleared in onRecycled before the base class runs, so chart data from one bind does
 * not carry over to the next.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.fentevia.client.journey.view.JourneyChartMarkerView
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyTopCardHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyTopCardViewBinding

@StabilityInferred(parameters = 0)
class JourneyTopCardHolder(rootView: View) :
    BaseViewHolder<JourneyTopCardHolderModel>(rootView) {

    private val binding = HolderJourneyTopCardViewBinding.bind(rootView)
    private val journeyGoalCard = binding.journeyGoalCard

    override fun onRecycled() {
        journeyGoalCard.clear()
        super.onRecycled()
    }

    override fun bindData(vModel: JourneyTopCardHolderModel) {

        // A null data set or a null point list counts as empty; for example, outcomeDataSet = null
        // gives false and picks the mock branch.
        val hasRawMetricPoints = vModel.outcomeDataSet?.rawMetricPoints?.isNotEmpty() ?: false

        if (hasRawMetricPoints) {
            journeyGoalCard.dataSeries = Pair(vModel.outcomeDataSet, vModel.metric)
        } else {
            // No recorded points yet: show placeholder data for the metric
            journeyGoalCard.dataSeries =
                Pair(
                    HistoricalDataSeries.mockHistoricalDataSeries(
                        vModel.metric
                    ), vModel.metric
                )
        }

        journeyGoalCard.showLegend = true
        val target = vModel.target
        // A missing target or value becomes 0.0f, and a target value of 120 becomes 120.0f.
        journeyGoalCard.target = target?.value?.toFloat() ?: 0.0f

        // A new marker is made on every bind.
        val markerView = JourneyChartMarkerView(context, vModel.metric)
        markerView.primaryColor = ContextCompat.getColor(markerView.context, R.color.gray_secondary)
        journeyGoalCard.journeyMarker = markerView
        journeyGoalCard.showGoalOnLegend = true
        journeyGoalCard.visibility = View.VISIBLE
    }
}
