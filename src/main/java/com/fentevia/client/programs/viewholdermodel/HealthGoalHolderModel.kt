/*
 * Model for one health goal row in a list. It carries the goal and a click callback, and declares
 * the HEALTH_GOAL_CARD type with the holder_list_text layout. It builds a HealthGoalViewHolder
 * from a view inflated into the given parent.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.programs.viewholder.HealthGoalViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment

class HealthGoalHolderModel(val healthGoal: HealthGoalFragment,
                              val onClickListener: (HealthGoalFragment) -> Unit) : BaseViewHolderModel(ViewHolderTypes.HEALTH_GOAL_CARD, R.layout.holder_list_text) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return HealthGoalViewHolder(parent.inflate(viewHolderResId))
    }
}
