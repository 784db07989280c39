/*
 * Wraps a program as a selectable card for the onboarding program selection list, inflating its
 * card layout for the view holder. The program's urn value is the card's identifier. Equality and
 * hashing use only the program, so neither the image loader nor the click callback affects whether
 * two models match.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.Program
import com.fentevia.client.programs.viewholder.ProgramSelectionCardViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class ProgramSelectionCardHolderModel(
        val imageLoader: ImageLoader,
        val program: Program,
        val programClick: (Program) -> Unit)
    : BaseViewHolderModel(ViewHolderTypes.ONBOARDING_PROGRAM_SELECTION_CARD_HOLDER, R.layout.program_selection_card_holder) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProgramSelectionCardViewHolder(parent.inflate(viewHolderResId))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ProgramSelectionCardHolderModel::class.java != other.javaClass) {
            return false
        }

        val that = other as ProgramSelectionCardHolderModel

        return Objects.equals(program, that.program)
    }

    override fun hashCode(): Int {
        // Objects.hashCode on the single program stays consistent with equals, which also compares
        // only the program.
        return Objects.hashCode(program)
    }

    override val objectIdentifier: String get() = program.urn.urn

}
