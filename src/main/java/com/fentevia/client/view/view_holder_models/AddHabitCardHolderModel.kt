package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.AddHabitCardViewHolder
import com.fentevia.healthcoach.R

/**
 * The "add a habit" card in the Now tab's habit list; a click calls [onClick].
 */
class AddHabitCardHolderModel(val onClick: () -> Unit) : BaseViewHolderModel(2123, R.layout.holder_add_habit_card) {

    /**
     * The list holds at most one add card.
     */
    override val objectIdentifier: String = "ADD_HABIT_CARD"

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        AddHabitCardViewHolder(parent.inflate(viewHolderResId))
}
