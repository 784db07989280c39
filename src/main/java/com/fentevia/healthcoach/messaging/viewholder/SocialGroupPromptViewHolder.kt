package com.fentevia.healthcoach.messaging.viewholder

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.JoinGroupsViewholderBinding
import com.fentevia.healthcoach.messaging.model.SocialGroupPromptHolderModel

/**
 * The prompt under the team list: "find a group" when the member has no group yet, else "join
 * another group". Either tap is tracked, then opens the group browser.
 */
class SocialGroupPromptViewHolder(view: View) : BaseViewHolder<SocialGroupPromptHolderModel>(view) {
    private val binding = JoinGroupsViewholderBinding.bind(view)

    override fun bindData(vModel: SocialGroupPromptHolderModel) {
        binding.joinGroupNoGroupsLayout.root.visibility = if (vModel.firstGroup) View.VISIBLE else View.GONE
        binding.joinGroupLayout.root.visibility = if (vModel.firstGroup) View.GONE else View.VISIBLE
        val onClick = View.OnClickListener {
            vModel.trackClick()
            vModel.clickListener()
        }
        binding.joinGroupNoGroupsLayout.findAGroupButton.setOnClickListener(onClick)
        binding.joinGroupLayout.joinGroupRootView.setOnClickListener(onClick)
    }
}
