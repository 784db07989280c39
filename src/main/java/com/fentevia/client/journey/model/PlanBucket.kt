/*
 * Flattens a plan and its optional team into displayable values: text, type and the team's primary
 * coach, which is null without a team.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.User
import com.fentevia.client.teams.TeamWithCoach

data class PlanBucket(private val plan: Plan, val teamWithCoach: TeamWithCoach? = null) {
    val planText: String = plan.plan
    val coach: User? = teamWithCoach?.primaryCoachUser
    val planType: PlanType = plan.planType
}
