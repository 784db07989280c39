/*
 * Describes one selectable condition row, inflating the questionnaire checkbox layout for its view
 * holder; the condition text identifies the row, while equality also covers the selection state.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.questionnaire.viewholder.QuestionnaireCheckBoxViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class ConditionsCheckBoxHolderModel(val condition: String, val isSelected: Boolean, val onChoiceClick: (Boolean) -> Unit): BaseViewHolderModel(ViewHolderTypes.ONBOARDING_QUESTIONNAIRE_CHECKBOX_HOLDER, R.layout.holder_questionnaire_checkbox_item) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return QuestionnaireCheckBoxViewHolder(parent.inflate(viewHolderResId))
    }

    override val objectIdentifier: String get() {
        return condition
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ConditionsCheckBoxHolderModel::class.java != other.javaClass) return false

        val that = other as ConditionsCheckBoxHolderModel

        // The click callback is left out of equality, so "Asthma" selected and "Asthma" unselected
        // compare unequal yet share one identifier.
        if (condition != that.condition) return false
        return isSelected == that.isSelected
    }

    override fun hashCode(): Int {
        // Hashes exactly the two fields that equals compares, so equal models always hash alike.
        return Objects.hash(condition, isSelected)
    }

}
