/*
 * Wraps a SettingsItem and its click callback as a list holder model, passing the item's title
 * resource as the base model's third argument. It creates a SettingsItemViewHolder on an inflated
 * view, and that view holder reads both fields of this model when binding.
 */
package com.fentevia.client.settings.holdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.settings.SettingsItem
import com.fentevia.client.settings.viewholder.SettingsItemViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.MessagingActivity

class SettingsItemHolderModel(
    val settingsItem : SettingsItem,
    val clickAction: (MessagingActivity.MessagingAction) -> Unit) :
    BaseViewHolderModel(2000, R.layout.settings_item, settingsItem.itemTitleId) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SettingsItemViewHolder(parent.inflate(viewHolderResId))
    }
}
