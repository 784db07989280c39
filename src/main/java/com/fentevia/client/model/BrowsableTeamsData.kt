/*
 * Groups a browsable-teams query result into one optional recommended team plus the remaining
 * teams, each built through the BrowsableTeam fragment constructor.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.teams.GetBrowsableTeamsQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsableTeamsData(
    val recommendedTeam: BrowsableTeam?,
    val otherTeams: List<BrowsableTeam>,

    ) : Parcelable {

    constructor(data: GetBrowsableTeamsQuery.BrowsableTeams) : this(
        recommendedTeam = data.recommendedTeam()?.let {
            // Runs only when a recommended team is present; otherwise the field stays null.
            BrowsableTeam(it.fragments().browsableTeamFragment())
        },
        otherTeams = data.otherTeams().map {
            BrowsableTeam(it.fragments().browsableTeamFragment())
        },
    )
}
