/*
 * Forwards profile-screen taps to the injected EventTracker. Each call tags the event with a key
 * from ProfileTrackingConstants, the destination screen id and the parent screen's parentId, and
 * always passes an empty trailing list.
 */
package com.fentevia.client.profile.model

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.view.TrackingID

import javax.inject.Inject

class ProfileTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) : ProfileTracker {

    /**
     * Unlike the settings tap, this passes the habit URN as the clicked item and the card's
     * position as the index, so the same key can tell cards apart.
     */
    override fun trackHabitClick(
        parentScreenId: TrackingID,
        destinationScreenId: String,
        index: Int,
        habitUrn: String
    ) =
        eventTracker.trackClick(
            ProfileTrackingConstants.KEY_HABIT_CARD,
            destinationScreenId,
            parentScreenId.parentId,
            habitUrn,
            index,
            emptyList()
        )

    /**
     * Logs a settings tap under KEY_SETTINGS with the parent screen's parentId; no item or index.
     */
    override fun trackSettingsClick(parentScreenId: TrackingID, destinationScreenId: String) =
        eventTracker.trackClick(
            ProfileTrackingConstants.KEY_SETTINGS,
            destinationScreenId,
            parentScreenId.parentId,
            null,
            null,
            emptyList()
        )
}
