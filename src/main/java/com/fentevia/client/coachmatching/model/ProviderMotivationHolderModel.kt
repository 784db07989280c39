/*
 * Wraps a coaching style choice as a list item model whose view holder is a
 * ProviderMotivationViewHolder inflated into the parent from the motivation checkbox layout.
 */
package com.fentevia.client.coachmatching.model

import android.view.ViewGroup
import com.fentevia.client.coachmatching.view.ProviderMotivationViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class ProviderMotivationHolderModel(
    val data: CoachingStyleChoice
) : BaseViewHolderModel(4001, R.layout.holder_provider_motivation_checkbox_item) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ProviderMotivationViewHolder(parent.inflate(viewHolderResId))
}
