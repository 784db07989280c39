package com.fentevia.client.profile.model

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.view.TrackingID

import javax.inject.Inject

class ProfileTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) : ProfileTracker {

    /**
     * Logs a habit card tap under KEY_HABIT_CARD with the parent screen's parentId, the given
     * index and an empty final list.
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
}
