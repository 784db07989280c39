/*
 * Binds a description row by inserting the model's metric name into a description format string
 * resource and setting the formatted text on the description view; the same resource is used for
 * any metric name the model carries.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyUpdateMetricDescriptionHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyUpdateMetricDescriptionBinding

class JourneyUpdateMetricDescriptionVH(
    view: View
) : BaseViewHolder<JourneyUpdateMetricDescriptionHolderModel>(view) {
    val binding = HolderJourneyUpdateMetricDescriptionBinding.bind(view)
    override fun bindData(vModel: JourneyUpdateMetricDescriptionHolderModel) {
        val description = context.getString(R.string.tracked_metric_blood_glucose_description_format, vModel.metricName)
        binding.journeyUpdateMetricDescriptionTextView.text = description
    }

}
