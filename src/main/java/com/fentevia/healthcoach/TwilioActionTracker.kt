/*
 * Declares the tracking contract for the video call flow. It covers screen views, clicks on
 * scheduled-call actions tagged with a parent identifier, incoming-call and deep-link events, and
 * call lifecycle events: participant joined, declined, ended, audio/video changes, network quality
 * and screen sharing. Most call events take a nullable reservation id, so implementations must
 * accept a missing id.
 */
package com.fentevia.healthcoach

import com.twilio.video.NetworkQualityLevel
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UserDetail
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.twilio.TwilioSessionData
import com.fentevia.client.view.TrackableScreen

interface TwilioActionTracker {
    fun trackTwilioScreen(
        reservationId: String?,
        trackableScreen: TrackableScreen,
    )

    fun trackTwilioAlertLaterClick(
        scheduledCall: ScheduledCall,
        parent: String,
    )

    fun trackTwilioCheckInClick(
        scheduledCall: ScheduledCall,
        parent: String,
    )

    fun trackTwilioRescheduleClick(
        scheduledCall: ScheduledCall,
        parent: String,
    )

    fun trackTwilioViewDetailsClick(
        scheduledCall: ScheduledCall,
        parent: String,
    )

    fun trackTwilioJoinRoomClick(
        scheduledCall: ScheduledCall,
        parent: String,
    )

    fun trackTwilioHomeClick(reservationId: String?)

    fun trackCallReceived(twilioSessionData: TwilioSessionData)

    fun trackParticipantJoined(
        reservationId: String?,
        user: UserDetail?,
    )

    fun trackUserDeclined(
        reservationId: String?,
        userUuid: String?,
    )

    /**
     * The reason is limited to the fixed CallEndedReason values, and each value carries its own id
     * string.
     */
    fun trackUserEnded(
        reservationId: String?,
        reason: CallEndedReason,
    )

    fun trackCallLink(linkTarget: LinkTarget.JoinRoom)

    fun trackTwilioCheckInLink(
        target: LinkTarget.PreconsultCheckIn,
        trackableScreen: TrackableScreen,
    )

    fun trackCallModified(
        reservationId: String?,
        hasAudio: Boolean,
        hasVideo: Boolean,
    )

    fun trackCallQuality(
        reservationId: String?,
        quality: NetworkQualityLevel,
    )

    fun trackShareScreen(reservationId: String?)

    /**
     * Each reason carries an explicit string id that is separate from the constant's name, so
     * renaming a constant does not change the id it reports.
     */
    enum class CallEndedReason(val id: String) {
        USER_HUNG_UP("user_hung_up"),
        PROVIDER_HUNG_UP("provider_hung_up"),
        CONNECTION_LOST("connection_lost"),
        JOIN_CALL_FAILED("join_call_failed"),
    }
}
