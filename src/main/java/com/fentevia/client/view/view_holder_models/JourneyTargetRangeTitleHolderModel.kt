/*
 * Describes a title row that carries only metricName. It builds a JourneyTargetRangeTitleVH from
 * the view parent.inflate returns for viewHolderResId, with the fixed id 308.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyTargetRangeTitleVH
import com.fentevia.healthcoach.R

class JourneyTargetRangeTitleHolderModel(
        val metricName: String
) : BaseViewHolderModel(
        id = 308,
        viewHolderResId = R.layout.holder_journey_target_range_title
) {
    /**
     * Each call makes a new holder, and metricName is not passed to it in this call.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyTargetRangeTitleVH(parent.inflate(viewHolderResId))
    }
}
