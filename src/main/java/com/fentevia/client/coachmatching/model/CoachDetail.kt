/*
 * Immutable pairing of a coach user with team code and program title, unselected and of type COACH
 * by default.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.model.CoachType
import com.fentevia.client.model.User

data class CoachDetail(
    val coach: User,
    val teamCode: String,
    val programTitle: String,
    val selected: Boolean = false,
    val coachType: CoachType = CoachType.COACH
)
