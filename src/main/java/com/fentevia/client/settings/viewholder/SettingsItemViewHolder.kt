/*
 * Binds a SettingsItemHolderModel to one settings row, which shows either a text label with an
 * optional end chevron or a switch. When the row is recycled it resets visibility and click
 * listeners, so a reused view keeps no state from its previous item.
 */
package com.fentevia.client.settings.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import com.fentevia.client.extensions.drawableFor
import com.fentevia.client.extensions.selectableItemBackground
import com.fentevia.client.settings.holdermodel.SettingsItemHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.SettingsItemBinding
import com.fentevia.healthcoach.messaging.MessagingActivity

class SettingsItemViewHolder(itemView: View) : BaseViewHolder<SettingsItemHolderModel>(itemView) {

    private val binding = SettingsItemBinding.bind(itemView)

    private val chevron: Drawable? = context.drawableFor(R.drawable.ic_right_chevron_v2)

    /**
     * Hides both views and removes both listeners so a reused row cannot fire the previous item's
     * callback; bindData sets all of these again.
     */
    override fun onRecycled() {
        binding.settingsListItemText.visibility = View.GONE
        binding.settingsListItemSwitch.visibility = View.GONE
        binding.settingsListItemSwitch.setOnClickListener(null)
        binding.root.setOnClickListener(null)
        super.onRecycled()
    }

    override fun bindData(vModel: SettingsItemHolderModel) {
        // The switch and the whole row share this listener, and both pass the item's action to the
        // model's callback.
        val onItemClick = { _: View -> vModel.clickAction(vModel.settingsItem.action) }
        // Coach-request titles are format strings that take a titlecased coach title, and they
        // fall back to the default coach title string when the item has none.
        val itemTitle = when (vModel.settingsItem.action) {
            MessagingActivity.MessagingAction.ACTION_REQUEST_NEW_COACH,
            MessagingActivity.MessagingAction.ACTION_REQUEST_NEW_COACH_FROM_SETTINGS -> {
                val coachTitle = vModel.settingsItem.coachTitle ?: context.getString(R.string.default_coach_title)
                context.getString(vModel.settingsItem.itemTitleId, StringFormatterUtil.titlecase(coachTitle))
            }
            else -> context.getString(vModel.settingsItem.itemTitleId)
        }
        // Terms of service and switch server rows get no chevron, and every other row gets it at
        // the end edge. Switch rows get it too, but their text view is hidden below.
        when (vModel.settingsItem.action) {
            MessagingActivity.MessagingAction.ACTION_TERMS_OF_SERVICE,
            MessagingActivity.MessagingAction.ACTION_SWITCH_SERVER -> {
                binding.settingsListItemText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                binding.settingsListItemText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, chevron, null)
            }
        }

        binding.settingsListItemText.visibility =
                if (vModel.settingsItem.hasSwitch) View.GONE else View.VISIBLE
        binding.settingsListItemSwitch.visibility =
                if (vModel.settingsItem.hasSwitch) View.VISIBLE else View.GONE

        // Switch rows get no background, and text rows get the context's selectableItemBackground.
        binding.root.background = if (vModel.settingsItem.hasSwitch) {
            binding.settingsListItemSwitch.apply {
                text = itemTitle
                isChecked = vModel.settingsItem.isSwitchEnabled
                isEnabled = vModel.settingsItem.isCardClickable
                setOnClickListener { onItemClick(it) }
            }
            null
        } else {
            binding.settingsListItemText.text = itemTitle
            binding.root.context.selectableItemBackground
        }

        // When isCardClickable is false the row gets no listener, and the switch above is also
        // disabled.
        binding.root.setOnClickListener(
                if (vModel.settingsItem.isCardClickable) View.OnClickListener(onItemClick) else null
        )
    }
}
