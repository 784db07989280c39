/*
 * Describes one survey answer row in the coach switching feedback list: the answer choice, whether
 * it is selected, and an optional click callback. It creates a CoachSwitchingFeedbackHolder from
 * the inflated row layout and passes layout id R.layout.holder_radio_button to the base class.
 * Equality and hashing cover only the choice and selection, never the callback.
 */
package com.fentevia.client.coachmatching.model

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.SurveyAnswerChoice
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

import java.util.Objects

class CoachSwitchingFeedbackHolderModel(
    val choice: SurveyAnswerChoice,
    val isSelected: Boolean,
    val onChoiceClick: ((SurveyAnswerChoice, Boolean) -> Unit)? = null
) : BaseViewHolderModel(
    509,
    R.layout.holder_radio_button
) {

    /**
     * Identity comes from the choice's resourceURI, so two models for the same answer share an
     * identifier even when their selection differs.
     */
    override val objectIdentifier: String = choice.resourceURI

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = CoachSwitchingFeedbackHolder(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this class.
        if (other == null || CoachSwitchingFeedbackHolderModel::class.java != other.javaClass) return false
        other as CoachSwitchingFeedbackHolderModel
        // The click callback is ignored here, so two models that differ only in their callback
        // compare equal. hashCode below uses the same two fields to stay consistent with this.
        return Objects.equals(choice, other.choice) && Objects.equals(isSelected, other.isSelected)
    }

    override fun hashCode(): Int {
        return Objects.hash(choice, isSelected)
    }
}
