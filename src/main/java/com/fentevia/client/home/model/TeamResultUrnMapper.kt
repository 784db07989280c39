/*
 * Turns a team Result into a Result of that team's urn by mapping with TeamUrnSelector.
 */
package com.fentevia.client.home.model

import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team

class TeamResultUrnMapper : (Result<Team>) -> Result<String> {
    override fun invoke(teams: Result<Team>): Result<String> {
        return teams.map(TeamUrnSelector())
    }
}
