/*
 * Tells whether the flow matches a first coach or switches coaches.
 */
package com.fentevia.client.coachmatching

enum class CoachMatchingActivityType {
    COACH_MATCHING, COACH_SWITCHING
}
