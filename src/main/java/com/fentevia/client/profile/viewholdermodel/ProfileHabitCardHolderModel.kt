/*
 * Describes one habit card row in a profile list. It carries the image loader, the habit and an
 * optional click callback, and it passes a view type and layout to the base model. It builds its
 * holder by inflating that layout.
 */
package com.fentevia.client.profile.viewholdermodel

import android.view.ViewGroup

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.DisplayHabit
import com.fentevia.client.profile.viewholder.ProfileHabitCardViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class ProfileHabitCardHolderModel(val imageLoader: ImageLoader,
                                  val habit: DisplayHabit,
                                  val clicks : ((DisplayHabit) -> Unit)? = null) : BaseViewHolderModel(907, R.layout.profile_habit_card_view_holder) {

    /**
     * The habit's urn identifies this row.
     */
    override val objectIdentifier = habit.urn


    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProfileHabitCardViewHolder(
                parent.inflate(viewHolderResId)
        )
    }


    /**
     * Equality and the hash depend only on the habit. Two models with different loaders or
     * callbacks but the same habit therefore compare equal. The exact class check makes a subclass
     * instance never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ProfileHabitCardHolderModel::class.java != other?.javaClass) return false

        other as ProfileHabitCardHolderModel
        return habit == other.habit
    }

    override fun hashCode(): Int {
        return habit.hashCode()
    }

}
