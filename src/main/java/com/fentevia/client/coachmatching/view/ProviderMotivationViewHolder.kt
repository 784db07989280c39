/*
 * Binds one selectable motivation card to its model. The checkbox writes the model's selected
 * flag, and updateViews then recolors the title and sets the card's background and foreground to
 * match. A tap on the card toggles the checkbox, which goes through the same listener, so the
 * model and the visuals change together. Holders are reused, so bindData clears the listener
 * before it applies new state.
 */
package com.fentevia.client.coachmatching.view

import android.view.View
import androidx.core.view.isGone
import com.fentevia.client.coachmatching.model.ProviderMotivationHolderModel
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.drawableFor
import com.fentevia.client.global.BuildApi
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderProviderMotivationCheckboxItemBinding

class ProviderMotivationViewHolder(
    itemView: View
) : BaseViewHolder<ProviderMotivationHolderModel>(itemView), BuildApi {

    private val binding = HolderProviderMotivationCheckboxItemBinding.bind(itemView)

    override fun bindData(vModel: ProviderMotivationHolderModel) {
        binding.itemCardViewContents.apply {
            itemIcon.setImageResource(vModel.data.iconResId)
            itemTitle.text = vModel.data.title
            itemSubtitle.isGone = true
            itemCheckbox.isEnabled = !vModel.data.isDisabled
            // Removing the listener first stops the isChecked assignment below from firing the
            // previous listener, which would write into the old model of a reused holder.
            itemCheckbox.setOnCheckedChangeListener(null)
            itemCheckbox.isChecked = vModel.data.isSelected
            itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
                vModel.data.isSelected = isChecked
                updateViews(vModel)
            }
            root.setOnClickListener {
                // Taps on a disabled card do nothing. Otherwise the checkbox flips, and its
                // listener updates the model and the views.
                if (itemCheckbox.isEnabled) {
                    itemCheckbox.isChecked = !vModel.data.isSelected
                }
            }
        }

        // Needed because isChecked was set while no listener was attached, so the listener never
        // ran for the bound state.
        updateViews(vModel)
    }

    private fun updateViews(vModel: ProviderMotivationHolderModel) {
        val textColor = context.colorFor(
            if (vModel.data.isDisabled) {
                R.color.calendar_disabled
            } else {
                R.color.gray_secondary
            }
        )
        val backgroundRes = if (vModel.data.isSelected) {
            R.drawable.provider_card_selected_background
        } else {
            R.drawable.provider_card_unselected_background
        }
        binding.itemCardViewContents.apply {
            itemTitle.setTextColor(textColor)
        }

        binding.itemCardView.apply {
            setBackgroundResource(backgroundRes)
        }

        // Foreground is only set behind this check; without it, a disabled card differs only in
        // its title color.
        if (isAtLeastApi23) {
            binding.itemCardView.foreground = if (vModel.data.isDisabled) {
                context.drawableFor(R.color.card_stroke)
            } else {
                null
            }
        }
    }
}
