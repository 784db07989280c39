/*
 * Extracts the urn string from a team, for use in Result mapping.
 */
package com.fentevia.client.home.model

import com.fentevia.client.teams.Team

class TeamUrnSelector : (Team) -> String {
    override fun invoke(team: Team): String = team.urn
}
