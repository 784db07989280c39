/*
 * Describes one questionnaire choice row that holds its text, a selection flag and a click
 * callback, and builds a QuestionnaireChoiceViewHolder from the shared list-text layout.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.questionnaire.viewholder.QuestionnaireChoiceViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

class QuestionnaireChoiceHolderModel(val choice: String, val isSelected: Boolean, val onChoiceClick: () -> Unit) : BaseViewHolderModel(ViewHolderTypes.ONBOARDING_QUESTIONNAIRE_CHOICE_CARD, R.layout.holder_list_text) {

    /**
     * Inflates the layout passed to the base constructor, holder_list_text, against the parent
     * before wrapping it in the holder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return QuestionnaireChoiceViewHolder(parent.inflate(viewHolderResId))
    }
}
