package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.programs.viewholder.BehaviorSelectionBehaviorViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import java.util.Objects

/**
 * One behavior card on the behavior selection screen; a tap hands the behavior to behaviorClick.
 */
class BehaviorSelectionBehaviorHolderModel(
    val imageLoader: ImageLoader,
    val behavior: Behavior,
    val behaviorClick: (Behavior) -> Unit
) : BaseViewHolderModel(1103, R.layout.program_behavior_card) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BehaviorSelectionBehaviorViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Only behavior is compared; the click callback and imageLoader do not count as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || BehaviorSelectionBehaviorHolderModel::class.java != other.javaClass) {
            return false
        }

        val that = other as BehaviorSelectionBehaviorHolderModel

        return Objects.equals(behavior, that.behavior)
    }

    override fun hashCode(): Int = Objects.hash(behavior)

    override val objectIdentifier: String? get() =
        behavior.urn.urn
}
