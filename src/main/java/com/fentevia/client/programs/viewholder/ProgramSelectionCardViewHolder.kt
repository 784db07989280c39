/*
 * Binds a program selection card. It shows the program name and overview description, and fills
 * the image background with the program colour resolved against the holder's context. The icon is
 * loaded through the model's image loader, and card taps go to the model's click callback with the
 * program.
 */
package com.fentevia.client.programs.viewholder

import android.view.View
import com.fentevia.client.Apollo.getColor
import com.fentevia.client.programs.viewholdermodel.ProgramSelectionCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.ProgramSelectionCardHolderBinding

class ProgramSelectionCardViewHolder(itemView: View) : BaseViewHolder<ProgramSelectionCardHolderModel>(itemView) {
    val binding = ProgramSelectionCardHolderBinding.bind(itemView)

    override fun bindData(vModel: ProgramSelectionCardHolderModel) {
        val programFragment = vModel.program
        // A null or empty longProgramName falls back to title, so a program whose long name is ""
        // shows its title.
        val programName = if (programFragment.longProgramName.isNullOrEmpty()) programFragment.title else programFragment.longProgramName
        binding.programSelectionCardTitle.text = programName
        binding.programSelectionCardDescription.text = programFragment.overviewDescription
        val backgroundColor = programFragment.programColor.getColor(context)
        binding.programSelectionCardImageBackground.setBackgroundColor(backgroundColor)

        vModel.imageLoader.load(programFragment.icon.value, binding.programSelectionCardIcon)

        // The listener is replaced on every bind, so a recycled card always reports the program of
        // the model it was last bound to.
        binding.programSelectionCard.setOnClickListener { vModel.programClick(programFragment) }
    }
}
