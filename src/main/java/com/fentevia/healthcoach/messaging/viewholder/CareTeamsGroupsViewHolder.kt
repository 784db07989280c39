/*
 * Fills one row of the team list from its model. It reads the unread count through the chat
 * manager rather than from the model, and passes the row's team to the model's click listener.
 */
package com.fentevia.healthcoach.messaging.viewholder

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderTeamSelectionItemBinding
import com.fentevia.healthcoach.messaging.model.CareTeamsGroupsHolderModel

/**
 * One team in the team list: its icon, title, subtitle and unread count; a tap opens its chat.
 */
class CareTeamsGroupsViewHolder(view: View) : BaseViewHolder<CareTeamsGroupsHolderModel>(view) {
    private val binding = HolderTeamSelectionItemBinding.bind(view)

    override fun bindData(vModel: CareTeamsGroupsHolderModel) {
        val team = vModel.team
        binding.careTeamsGroupsRowName.text = team.title.orEmpty()
        binding.careTeamsGroupsRowSubtitle.text = team.subtitle.orEmpty()
        // A missing or empty subtitle hides its line, so the title stands alone.
        binding.careTeamsGroupsRowSubtitle.visibility = if (team.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Only the coach avatar slot is used, and it shows the team icon; the user avatar stays
        // hidden.
        binding.careTeamsGroupsRowAvatar.userAvatar.visibility = View.GONE
        val icon = team.icon
        // With no icon, both avatar images are hidden.
        if (icon.isNullOrEmpty()) {
            binding.careTeamsGroupsRowAvatar.coachAvatar.visibility = View.GONE
        } else {
            binding.careTeamsGroupsRowAvatar.coachAvatar.visibility = View.VISIBLE
            vModel.imageLoader.load(icon, binding.careTeamsGroupsRowAvatar.coachAvatar)
        }

        // The stored team carries the latest count; the model's copy may be older.
        val unread = vModel.chatManager.readUnreadCount(team)
        binding.teamSelectionItemBadge.teamSelectionItemUnreadMessageCount.text = unread.toString()
        // The badge shows only for a positive count, so a count of 0 hides it.
        binding.teamSelectionItemBadge.root.visibility = if (unread > 0) View.VISIBLE else View.GONE

        binding.messagingCareTeamsGroupsItemRootView.setOnClickListener { vModel.clickListener(team) }
    }
}
