/*
 * Row model holding one subtitle string, which may be null. createViewHolder inflates
 * holder_goal_subtitle into a GoalSubtitleHolder. As a data class, two models with the same
 * subtitle compare equal.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.GoalSubtitleHolder
import com.fentevia.healthcoach.R

data class GoalSubtitleHolderModel(val subtitle: String?) : BaseViewHolderModel(132, R.layout.holder_goal_subtitle) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = GoalSubtitleHolder(parent.inflate(viewHolderResId))
}
