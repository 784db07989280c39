/*
 * Model for a loading row that reuses the onboarding loading layout; createViewHolder inflates it
 * under the parent and wraps it in CoachLoadingViewHolder, keeping no other state.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.CoachLoadingViewHolder
import com.fentevia.healthcoach.R

class CoachLoadingViewHolderModel : BaseViewHolderModel(119, R.layout.fragment_onboarding_loading) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run {
            CoachLoadingViewHolder(this)
        }
}
