/*
 * Builds team tracking contexts from either a full Team or a BrowsableTeam. Only the Team overload
 * resolves a primary coach URI.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.eventtracking.contexts.TeamContextSerializable
import com.fentevia.client.eventtracking.contexts.TeamContextV1
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BrowsableTeam
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.teams.Team

object TeamContextFactory {

    fun createTeamContext(team: Team): TeamContextV1 {
        // If converting the coach URN throws, the error is logged and the context is still built
        // with a null coach URI. A bad URN therefore does not stop context creation.
        val primaryUserUriString = try {
            team.primaryCoachUrn?.let {
                User.toUri(it)
            }
        } catch (e: Exception) {
            VLog.error(
                "Team Urn Error",
                "Cannot convert primary coach urn ${team.primaryCoachUrn} to uri ",
                e
            )

            null
        }
        return TeamContextV1(
            team.urn,
            team.code,
            team.teamType,
            primaryCoachUri = primaryUserUriString
        )
    }

    fun createTeamContext(browsableTeam: BrowsableTeam): TeamContextSerializable {
            // The team type is fixed to GROUP's id rather than read from the browsable team.
            return TeamContextSerializable(
                browsableTeam.urn,
                browsableTeam.teamCode,
                TeamType.GROUP.id
            )
    }
}
