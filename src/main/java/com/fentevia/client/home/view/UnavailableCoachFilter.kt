/*
 * Accepts a user whose uuid equals the coach uuid of any appointment in toBeScheduled, so an empty
 * list accepts nobody.
 */
package com.fentevia.client.home.view

import com.fentevia.client.home.model.Appointment
import com.fentevia.client.model.User

private class UnavailableCoachFilter(
    private val toBeScheduled: List<Appointment>
): (User) -> Boolean {
    override fun invoke(user: User): Boolean = toBeScheduled.map { appointment ->
        appointment.coach.uuid
    }.contains(user.uuid)
}
