/*
 * Fills a row that puts the model's coachTitle into two string resources, an explanation and a
 * button label, and wires that button to the model's click listener.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.SensitiveProgramGoalHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderSensitiveProgramGoalBinding
import java.util.Locale

class SensitiveProgramGoalHolder(itemView: View) : BaseViewHolder<SensitiveProgramGoalHolderModel>(itemView) {

    private val binding: HolderSensitiveProgramGoalBinding = HolderSensitiveProgramGoalBinding.bind(itemView)

    override fun bindData(vModel: SensitiveProgramGoalHolderModel) {
        // The explanation embeds the title lowercased in the default locale, so a title "Coach"
        // becomes "coach"; the button label keeps the original case.
        binding.sensitiveGoalDescriptionTextView.setText(
            context.getString(
                R.string.contact_coach_explanation,
                vModel.coachTitle.lowercase(Locale.getDefault())
            )
        )
        binding.setProgramGoalButton.setText(
            context.getString(
                R.string.chat_with_coach_button_text,
                vModel.coachTitle
            )
        )
        binding.setProgramGoalButton.setOnClickListener { vModel.clickListener() }
    }
}
