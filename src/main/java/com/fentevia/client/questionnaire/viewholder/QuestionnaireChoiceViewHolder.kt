/*
 * Binds one questionnaire choice row: it shows the model's choice text, marks the row container
 * selected from the model's isSelected flag, and forwards taps on the container to the model's
 * onChoiceClick callback.
 */
package com.fentevia.client.questionnaire.viewholder

import android.view.View

import com.fentevia.client.programs.viewholdermodel.QuestionnaireChoiceHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderListTextBinding

class QuestionnaireChoiceViewHolder(itemView: View) : BaseViewHolder<QuestionnaireChoiceHolderModel>(itemView) {
    override fun bindData(vModel: QuestionnaireChoiceHolderModel) {
        binding.holderListTextTitle.setText(vModel.choice)
        binding.holderListTextContainer.isSelected = vModel.isSelected
        binding.holderListTextContainer.setOnClickListener {
            vModel.onChoiceClick.invoke()
        }
    }

    /**
     * Bound once per holder from the inflated item view, and reused by every later bindData call.
     */
    val binding = HolderListTextBinding.bind(itemView)
}
