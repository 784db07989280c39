/*
 * Maps a team Result to true when the team has no primary coach or the result holds a throwable,
 * and to false in the no-argument case.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team

object IsUserOnboardingRxMapper : Function1<Result<Team>, Boolean> {
    override fun invoke(teamResult: Result<Team>): Boolean =
        teamResult.match(
            TeamHasNoCoach,
            ReturnFalse,
            ReturnTrue,
        )
}
