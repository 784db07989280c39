/*
 * Holds constant string keys that identify the three journey screens.
 */
package com.fentevia.client.journey.model

object JourneyScreens {
    const val PLAN = "plan"
    const val PROGRESS = "progress"
    const val NEW_JOURNEY = "new_journey"
}
