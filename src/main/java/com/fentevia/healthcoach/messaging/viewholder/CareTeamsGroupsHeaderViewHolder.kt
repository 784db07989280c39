/*
 * Sets the section header's text from the model: the team type picks the heading, and the plural
 * flag picks its singular or plural form.
 */
package com.fentevia.healthcoach.messaging.viewholder

import android.view.View
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.TeamTypeHeaderBinding
import com.fentevia.healthcoach.messaging.model.CareTeamsGroupsHeaderHolderModel

/** The heading of one team type's section in the team list, singular or plural by its count. */
class CareTeamsGroupsHeaderViewHolder(view: View) : BaseViewHolder<CareTeamsGroupsHeaderHolderModel>(view) {
    private val binding = TeamTypeHeaderBinding.bind(view)

    override fun bindData(vModel: CareTeamsGroupsHeaderHolderModel) {
        binding.header.setText(
            when (vModel.teamType) {
                // Care groups and groups have their own headings, and every other team type gets
                // the care-team heading.
                TeamType.CARE_GROUP -> if (vModel.plural) R.string.team_header_care_groups else R.string.team_header_care_group
                TeamType.GROUP -> if (vModel.plural) R.string.team_header_groups else R.string.team_header_group
                else -> if (vModel.plural) R.string.team_header_care_teams else R.string.team_header_care_team
            }
        )
    }
}
