/*
 * Carries one string for a journey title row and builds a JourneyTitleTextViewHolder from
 * holder_journey_title_text_view.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyTitleTextViewHolder
import com.fentevia.healthcoach.R

/**
 * Data class equality and hashing use text alone, so two rows with the same string compare equal.
 */
data class JourneyTitleTextViewHolderModel(
    val text: String
) : BaseViewHolderModel(
    MODEL_ID,
    R.layout.holder_journey_title_text_view
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyTitleTextViewHolder(parent.inflate(viewHolderResId))
    }

    companion object {
        private const val MODEL_ID = 302
    }
}
