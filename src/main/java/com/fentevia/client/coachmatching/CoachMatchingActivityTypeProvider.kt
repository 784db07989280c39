/*
 * Exposes the current flow type and the feature name it reports.
 */
package com.fentevia.client.coachmatching

interface CoachMatchingActivityTypeProvider {

    val activityType: CoachMatchingActivityType

    val featureName: String
}
