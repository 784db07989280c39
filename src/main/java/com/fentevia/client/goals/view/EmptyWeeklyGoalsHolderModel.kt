/*
 * Row model for empty weekly goals: it passes 406 and its layout to the base class, then inflates
 * that layout into the parent to build its holder.
 */
package com.fentevia.client.goals.view

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class EmptyWeeklyGoalsHolderModel : BaseViewHolderModel(406, R.layout.holder_empty_weekly_goals) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyWeeklyGoalsViewHolder(parent.inflate(viewHolderResId))
    }
}
