/*
 * Reports the two eligibility-check route choices as click events through the injected
 * EventTracker, each tagged with the screen's parentId and no extra properties.
 */
package com.fentevia.client.onboarding.model

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.view.TrackingID
import javax.inject.Inject

class EligibilityCheckOptionsTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) : EligibilityCheckOptionsTracker {
    override fun trackOnOwnClicked(parentScreenId: TrackingID) {
        // Only the two event name strings differ from the organization route; the trailing null,
        // null and empty list are the same in both.
        eventTracker.trackClick(
            "eligibility.consumer_route",
            "eligibility.promo_code",
            parentScreenId.parentId,
            null,
            null,
            emptyList())
    }

    override fun trackThroughOrganizationClicked(parentScreenId: TrackingID) {
        eventTracker.trackClick(
            "eligibility.organization",
            "eligibility.paying_org_search",
            parentScreenId.parentId,
            null,
            null,
            emptyList())
    }
}
