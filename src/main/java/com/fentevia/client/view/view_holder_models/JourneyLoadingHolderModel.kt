/*
 * Model for a journey loading row carrying a text message; createViewHolder inflates the journey
 * loading layout and wraps it in JourneyLoadingViewHolder, leaving the message on this model.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyLoadingViewHolder
import com.fentevia.healthcoach.R

class JourneyLoadingHolderModel(val message: String) : BaseViewHolderModel(305, R.layout.holder_journey_loading) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run {
            JourneyLoadingViewHolder(this)
        }
}
