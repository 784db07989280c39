/*
 * Binds a CoachSwitchingFeedbackHolderModel to a radio-button row. It shows the answer text, hides
 * the subtitle, and mirrors the model's selection on both the container and the radio button.
 */
package com.fentevia.client.coachmatching.model

import android.view.View

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderRadioButtonBinding

class CoachSwitchingFeedbackHolder(view: View) : BaseViewHolder<CoachSwitchingFeedbackHolderModel>(
    view
) {

    private val binding = HolderRadioButtonBinding.bind(view)

    override fun bindData(vModel: CoachSwitchingFeedbackHolderModel) {
        binding.radioButtonHolderTitle.text = vModel.choice.text
        binding.radioButtonHolderSubtitle.visibility = View.GONE
        binding.radioButtonHolderContainer.isSelected = vModel.isSelected
        binding.radioButtonHolderRadioButton.isChecked = vModel.isSelected
        binding.radioButtonHolderContainer.setOnClickListener {
            // The holder does not change its own state; it reports the toggled value and leaves
            // the change to the callback's owner. For example, a selected row reports false. If no
            // callback is set, the click does nothing.
            vModel.onChoiceClick?.invoke(vModel.choice, !vModel.isSelected)
        }
    }
}
