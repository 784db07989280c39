/*
 * Reports which eligibility-check option was clicked, tagged with the parent screen's tracking ID.
 */
package com.fentevia.client.onboarding.model

import com.fentevia.client.view.TrackingID

interface EligibilityCheckOptionsTracker {
    fun trackOnOwnClicked(parentScreenId: TrackingID)
    fun trackThroughOrganizationClicked(parentScreenId: TrackingID)
}
