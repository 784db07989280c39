/*
 * Wraps a behavior as a program behavior card list item, inflating the card layout for its view
 * holder. The behavior's urn value serves as the identifier. Equality and hashing depend only on
 * the behavior, so two models with different image loaders but equal behaviors count as equal.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.programs.viewholder.ProgramBehaviorCardViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class ProgramBehaviorCardHolderModel(val imageLoader: ImageLoader, val behavior: Behavior) : BaseViewHolderModel(ViewHolderTypes.PROGRAM_BEHAVIOR_CARD, R.layout.program_behavior_card) {

     override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
         return ProgramBehaviorCardViewHolder(parent.inflate(viewHolderResId))
     }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requiring the exact runtime class means a null or any other model type never matches.
        if (other == null || ProgramBehaviorCardHolderModel::class.java != other.javaClass) {
            return false
        }
        val that = other as ProgramBehaviorCardHolderModel?

        return Objects.equals(behavior, that!!.behavior)
    }

    override fun hashCode(): Int = Objects.hash(behavior)

    override val objectIdentifier: String? get() =
        behavior.urn.urn


}
