/*
 * Predicate that is true only when the team Result's isEmpty returns false.
 */
package com.fentevia.client.home.model

import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team

internal object IsTeamResultNotEmpty : (Result<Team>) -> Boolean {
    override fun invoke(result: Result<Team>): Boolean = !result.isEmpty()
}
