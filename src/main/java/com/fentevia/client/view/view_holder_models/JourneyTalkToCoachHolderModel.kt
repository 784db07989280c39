/*
 * Holds the leader title and tap callback for a talk-to-coach row, and inflates
 * holder_journey_talk_to_coach into a JourneyTalkToCoachVH.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyTalkToCoachVH
import com.fentevia.healthcoach.R

/**
 * Data class equality also covers clickListener, and lambdas compare by reference, so a newly
 * created callback makes otherwise identical models unequal.
 */
data class JourneyTalkToCoachHolderModel(
    val leaderTitle: String,
    val clickListener: () -> Unit
) : BaseViewHolderModel(
    MODEL_ID,
    R.layout.holder_journey_talk_to_coach
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyTalkToCoachVH(parent.inflate(viewHolderResId))
    }

    companion object {
        private const val MODEL_ID = 312
    }
}
