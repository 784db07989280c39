/*
 * Describes a row carrying metricName. It builds a JourneyUpdateMetricDescriptionVH from the view
 * parent.inflate returns for viewHolderResId.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyUpdateMetricDescriptionVH
import com.fentevia.healthcoach.R

/**
 * The id 309 and the layout are the same for every instance; only metricName varies.
 */
class JourneyUpdateMetricDescriptionHolderModel(
        val metricName: String
) : BaseViewHolderModel(
        id = 309,
        viewHolderResId = R.layout.holder_journey_update_metric_description
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyUpdateMetricDescriptionVH(parent.inflate(viewHolderResId))
    }
}
