package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.AddHabitCardVH
import com.fentevia.healthcoach.R

/**
 * The card after the habits still to log today, that starts adding a habit when tapped.
 */
class AddHabitCardHolderModel(val onClick: () -> Unit) : BaseViewHolderModel(2123, R.layout.holder_add_habit_card) {

    override val objectIdentifier: String
        get() = "ADD_HABIT"

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        AddHabitCardVH(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean = other is AddHabitCardHolderModel

    override fun hashCode(): Int = javaClass.hashCode()
}
