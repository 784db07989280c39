/*
 * Records share-flow events through an injected EventTracker: the three button presses become
 * click events with the share button as parent, and the send result becomes a custom event.
 * clickedActivityType is state kept between calls: a value assigned before trackHasSentMessage is
 * reported by it and then reset to UNKNOWN.
 */
package com.fentevia.client.model

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.trackCustomEventWithBrazeDefaults
import com.fentevia.client.view.CustomContext
import javax.inject.Inject

class ShareVidaTrackerImpl @Inject constructor(
    val tracker: EventTracker
) : ShareVidaTracker {

    override fun trackInviteEligibleMembersBtnPress() {
        tracker.trackClick(
            linkId = ShareVidaTracker.BUTTON_SHARE_VIDA,
            destinationId = ShareVidaTracker.DESTINATION_SHARE,
            parentId = ShareVidaTracker.BUTTON_SHARE_VIDA,
            null,
            null,
            emptyList()
        )
    }

    /**
     * Next and Not Now both target the questionnaire destination, so only the link id tells them
     * apart.
     */
    override fun trackNextBtnPress() {
        tracker.trackClick(
            linkId = ShareVidaTracker.BUTTON_NEXT,
            destinationId = ShareVidaTracker.DESTINATION_QUESTIONNAIRE,
            parentId = ShareVidaTracker.BUTTON_SHARE_VIDA,
            null,
            null,
            emptyList()
        )
    }

    override fun trackNotNowMaybeLaterBtnPress() {
        tracker.trackClick(
            linkId = ShareVidaTracker.BUTTON_NOT_NOW,
            destinationId = ShareVidaTracker.DESTINATION_QUESTIONNAIRE,
            parentId = ShareVidaTracker.BUTTON_SHARE_VIDA,
            null,
            null,
            emptyList()
        )
    }

    /**
     * Holds the chosen activity until the next send report, and stays UNKNOWN if nothing assigns
     * it first.
     */
    override var clickedActivityType: ShareVidaTracker.ActivityType = ShareVidaTracker.ActivityType.UNKNOWN

    override fun trackHasSentMessage(sentMessage: Boolean) {
        // Packs the success flag and the activity id into the schema-keyed context, e.g. true and
        // "EMAIL" for a sent email share.
        val context = CustomContext(
            schemaId = ShareVidaTracker.SHARE_VIDA_SCHEMA_KEY,
            data = mapOf(
                ShareVidaTracker.MESSAGE_SUCCESS to sentMessage,
                ShareVidaTracker.KEY_ACTIVITY_TYPE to clickedActivityType.id
            )
        )

        tracker.trackCustomEventWithBrazeDefaults(
            eventName = ShareVidaTracker.MESSAGE_SUCCESS,
            eventCategory = EventCategory.INTERACTION,
            customContext = context
        )

        /** Reset activity type **/
        clickedActivityType = ShareVidaTracker.ActivityType.UNKNOWN
    }
}
