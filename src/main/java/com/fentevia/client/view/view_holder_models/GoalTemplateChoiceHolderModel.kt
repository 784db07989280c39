/*
 * Models a goal template row with its title and an optional click callback, and creates its holder
 * from viewHolderResId.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.extensions.inflate
import com.fentevia.client.view.view_holders.GoalTemplateChoiceHolder
import com.fentevia.healthcoach.R

/**
 * These properties are var in a data class, so changing one after the model is in a list changes
 * its equality and hash code.
 */
data class GoalTemplateChoiceHolderModel(
        var goalTemplateTitleText: String,
        var onClickListener: ((Unit) -> Unit)?
) : BaseViewHolderModel(400, R.layout.holder_goal_template_choice) {
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
                GoalTemplateChoiceHolder(parent.inflate(viewHolderResId))
}
