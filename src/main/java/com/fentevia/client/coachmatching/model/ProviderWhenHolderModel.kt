/*
 * Wraps a coach availability choice as a list item model whose view holder is a
 * ProviderWhenViewHolder inflated into the parent from the availability checkbox layout.
 */
package com.fentevia.client.coachmatching.model

import android.view.ViewGroup
import com.fentevia.client.coachmatching.view.ProviderWhenViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class ProviderWhenHolderModel(
    val data: CoachAvailabilityChoice
) : BaseViewHolderModel(4000, R.layout.holder_provider_when_checkbox_item) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ProviderWhenViewHolder(parent.inflate(viewHolderResId))
}
