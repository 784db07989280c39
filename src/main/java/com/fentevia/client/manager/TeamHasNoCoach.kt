/*
 * Treats a team as having no coach when primaryCoachUrn is null or empty.
 */
package com.fentevia.client.manager

import com.fentevia.client.teams.Team

object TeamHasNoCoach : Function1<Team, Boolean> {
    override fun invoke(team: Team): Boolean =
        team.primaryCoachUrn.isNullOrEmpty()
}
