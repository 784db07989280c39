/*
 * Carries the data for one program goal row (icon URL, subtitle, styled title, image loader and
 * edit callback) and builds a ProgramGoalHolderV2 from the layout id passed to the base class.
 */
package com.fentevia.client.view.view_holder_models

import android.text.Spanned
import android.view.ViewGroup

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.ProgramGoalHolderV2
import com.fentevia.healthcoach.R

/**
 * As a data class, equality includes the callback, and lambdas compare by reference, so two models
 * with new lambdas are unequal even when their other fields match.
 */
data class ProgramGoalHolderModelV2(
    val iconUrl: String,
    val subtitle: String,
    val title: Spanned,
    val imageLoader: ImageLoader,
    val onEditClickListener: () -> Unit
) : BaseViewHolderModel(
    id = 403,
    viewHolderResId = R.layout.holder_program_goal_v2
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProgramGoalHolderV2(parent.inflate(viewHolderResId))
    }
}
