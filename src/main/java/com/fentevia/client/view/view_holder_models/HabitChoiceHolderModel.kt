/*
 * Wraps one HabitText as a row that uses the platform's one-line list item layout and builds a
 * HabitChoiceVH for it. Identity, equality and hashing all rest on the habit's text alone.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.HabitChoiceVH
import java.util.Objects

class HabitChoiceHolderModel(
    val habitText: HabitText,
    val habitTextSelected: (HabitText) -> Unit
) :
    BaseViewHolderModel(
        MODEL_ID,
        android.R.layout.simple_list_item_1
    ) {
    /**
     * Returns the habit text, so two habits with the same text share one identifier.
     */
    override val objectIdentifier: String? get() {
        return habitText.text
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return HabitChoiceVH(
            parent.inflate(
                viewHolderResId
            )
        )
    }

    /**
     * habitTextSelected is ignored here, so models that differ only in their callback still count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is HabitChoiceHolderModel && habitText.text == other.habitText.text
    }

    override fun hashCode(): Int {
        return Objects.hash(habitText.text)
    }

    companion object {
        private const val MODEL_ID = 904
    }
}
