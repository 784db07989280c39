/*
 * Describes one habit action card for a list: it carries the action, its habit, the edit and
 * delete flags and optional click callbacks, and builds a HabitActionCardVH from the
 * holder_habit_action_card layout.
 */
package com.fentevia.client.habit.viewholdermodel

import android.view.ViewGroup

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.viewholder.HabitActionCardVH
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class HabitActionCardHolderModel(
    val imageLoader: ImageLoader,
    val action: HabitAction,
    val isEditable: Boolean? = false,
    val isDeleted: Boolean? = false,
    val editActionClicks: ((HabitAction) -> Unit)? = null,
    val viewActionClicks: ((HabitAction) -> Unit)? = null,
    val habit: Habit,
) :
    // 906 is this card's view type
    BaseViewHolderModel(906, R.layout.holder_habit_action_card) {

    /**
     * Inflates the layout id that was given to the base constructor and wraps it in a new holder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = parent.inflate(viewHolderResId)

        return HabitActionCardVH(view)
    }
}
