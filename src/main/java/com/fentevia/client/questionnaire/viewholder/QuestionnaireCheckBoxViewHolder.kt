/*
 * Shows one questionnaire checkbox row and reports its clicks to that row's model.
 */
package com.fentevia.client.questionnaire.viewholder

import android.view.View
import com.fentevia.client.programs.viewholdermodel.ConditionsCheckBoxHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderQuestionnaireCheckboxItemBinding

class QuestionnaireCheckBoxViewHolder(
	itemView: View
) : BaseViewHolder<ConditionsCheckBoxHolderModel>(itemView) {

	val binding = HolderQuestionnaireCheckboxItemBinding.bind(itemView)

	override fun onRecycled() {
		// Detached so a recycled view can't call back into the previous row's model.
		binding.questionnaireCheckbox.setOnClickListener(null)
		super.onRecycled()
	}

	override fun bindData(vModel: ConditionsCheckBoxHolderModel) {
		binding.questionnaireCheckbox.text = vModel.condition
		binding.questionnaireCheckbox.isChecked = vModel.isSelected

		binding.questionnaireCheckbox.setOnClickListener {
			// The listener runs after the checkbox has toggled, so isChecked is already the new
			// state.
			vModel.onChoiceClick(binding.questionnaireCheckbox.isChecked)
		}
	}
}
