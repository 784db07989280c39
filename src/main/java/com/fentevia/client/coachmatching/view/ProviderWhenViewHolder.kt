/*
 * Binds one selectable card: the icon, title and subtitle come from the model's data, and the
 * checkbox writes data.isSelected, which then switches the card background between the selected
 * and unselected drawables. A tap anywhere on the card flips the checkbox, so both paths end in
 * the same listener.
 */
package com.fentevia.client.coachmatching.view

import android.view.View
import com.fentevia.client.coachmatching.model.ProviderWhenHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderProviderWhenCheckboxItemBinding

class ProviderWhenViewHolder(itemView: View) : BaseViewHolder<ProviderWhenHolderModel>(itemView) {

	private val binding = HolderProviderWhenCheckboxItemBinding.bind(itemView)

	private fun updateViews(vModel: ProviderWhenHolderModel) {
		val backgroundResourceRes = if (vModel.data.isSelected) R.drawable.provider_card_selected_background else R.drawable.provider_card_unselected_background
		binding.itemCardView.setBackgroundResource(backgroundResourceRes)
	}

	override fun bindData(vModel: ProviderWhenHolderModel) {
		binding.itemCardViewContents.apply {
			itemIcon.setImageResource(vModel.data.iconResId)
			itemTitle.setText(vModel.data.title)
			itemSubtitle.setText(vModel.data.subtitle)

			itemCheckbox.isEnabled = true

			// The old listener is cleared before isChecked is set, so a recycled holder can't fire
			// the previous item's listener and write this state into that item's model.
			itemCheckbox.setOnCheckedChangeListener(null)
			itemCheckbox.isChecked = vModel.data.isSelected
			itemCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
				vModel.data.isSelected = isChecked
				updateViews(vModel)
			}

			root.setOnClickListener {
				if(itemCheckbox.isEnabled) {
					itemCheckbox.isChecked = !vModel.data.isSelected
				}
			}
		}

		updateViews(vModel)
	}
}
