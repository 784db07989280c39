/*
 * Row model for a goal title. Because it is a data class, its title alone decides equality.
 * createViewHolder inflates viewHolderResId under the parent into a GoalTitleHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.GoalTitleHolder
import com.fentevia.healthcoach.R

data class GoalTitleHolderModel(val title: String?) : BaseViewHolderModel(131, R.layout.holder_goal_title) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = GoalTitleHolder(parent.inflate(viewHolderResId))
}
