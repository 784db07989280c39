/*
 * Holds a coach title and a click callback for the sensitive program goal row, and creates a
 * SensitiveProgramGoalHolder over the layout id handed to the base class.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.SensitiveProgramGoalHolder
import com.fentevia.healthcoach.R

/**
 * View holder model for the title and goal [SensitiveProgramGoalHolder]
 *
 * @param coachTitle as a [String]
 *
 */
class SensitiveProgramGoalHolderModel(
    val coachTitle: String,
    val clickListener: () -> Unit
) : BaseViewHolderModel(
    id = 402,
    viewHolderResId = R.layout.holder_sensitive_program_goal
) {

    /**
     * Unlike the data-class models, this compares by identity, and the holder receives only the
     * inflated view, none of this model's fields.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SensitiveProgramGoalHolder(parent.inflate(viewHolderResId))
    }
}
