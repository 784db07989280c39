/*
 * Binds a title row by inserting the model's metric name into a header format string resource and
 * showing the formatted result in the row's only title text view.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyTargetRangeTitleHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyTargetRangeTitleBinding

class JourneyTargetRangeTitleVH(view: View) : BaseViewHolder<JourneyTargetRangeTitleHolderModel>(view) {
    val binding = HolderJourneyTargetRangeTitleBinding.bind(view)
    override fun bindData(vModel: JourneyTargetRangeTitleHolderModel) {
        val title = context.getString(R.string.tracked_metric_target_range_header_format, vModel.metricName)
        binding.journeyTargetRangeTitleTextView.text = title
    }
}
