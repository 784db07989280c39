package com.fentevia.client.teams

import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.User

/**
 * primaryCoachUser is declared in the body, so equals, hashCode, toString and copy ignore it.
 */
data class TeamWithCoach(val team: Team, val primaryCoachProfile: CoachProfile) {

    // Captured once, when the instance is created
    val primaryCoachUser: User = primaryCoachProfile.user

}
