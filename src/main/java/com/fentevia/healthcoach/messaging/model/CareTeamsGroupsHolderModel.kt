/*
 * Describes one team-selection row for a view holder list. It carries the team, a click callback
 * taking that team, and the image loader, chat manager, experiment client and disposable
 * container. The row is shown with the holder_team_selection_item layout.
 */
package com.fentevia.healthcoach.messaging.model

import android.content.Context
import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.teams.Team
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.server.ChatManager
import com.fentevia.healthcoach.messaging.viewholder.CareTeamsGroupsViewHolder
import io.reactivex.disposables.CompositeDisposable

// 1700 is the view holder type id of a team selection item
class CareTeamsGroupsHolderModel(val team: Team,
                                 val clickListener: (Team) -> Unit,
                                 val context: Context?,
                                 val imageLoader: ImageLoader,
                                 val chatManager: ChatManager,
                                 val experimentClient: ExperimentClient,
                                 val disposable: CompositeDisposable) : BaseViewHolderModel(1700, R.layout.holder_team_selection_item) {

    /**
     * Only the inflated view goes to the new holder; none of this model's team, callback or
     * services are passed in this call.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CareTeamsGroupsViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Keyed by the team's urn, so rows built for the same team share one identifier.
     */
    override val objectIdentifier: Any = team.urn
}
