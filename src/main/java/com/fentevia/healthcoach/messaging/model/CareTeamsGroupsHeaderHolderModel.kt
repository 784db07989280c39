/*
 * Describes a team-type header row for a view holder list, keyed by the team type's id and shown
 * with the team_type_header layout.
 */
package com.fentevia.healthcoach.messaging.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.viewholder.CareTeamsGroupsHeaderViewHolder

// 1701 is the view holder type id of the team type header
class CareTeamsGroupsHeaderHolderModel(val teamType: TeamType,
                                       val plural: Boolean = false) : BaseViewHolderModel(1701, R.layout.team_type_header) {

    /**
     * Taken from teamType.id, so two headers for the same team type share one identifier.
     */
    override val objectIdentifier: Any? = teamType.id

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Inflates the layout given to the base constructor and wraps it in the header view
        // holder.
        return CareTeamsGroupsHeaderViewHolder(parent.inflate(viewHolderResId))
    }
}
