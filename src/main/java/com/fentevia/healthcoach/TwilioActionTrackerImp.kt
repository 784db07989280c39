/*
 * Turns video-call and call-related UI actions into analytics events on the injected EventTracker,
 * as the implementation of TwilioActionTracker. Call lifecycle events go through trackCustomEvent
 * with the "twilio_video_call" name and category ACTION. Each is wrapped in a TwilioEventV1
 * holding an event name from the companion, a reservation or call id, the fixed
 * twilioVideoCallName and sometimes one extra value. Button and link taps go through trackClick
 * with a ClickEventV1, and trackTwilioScreen sends a screen view. The class keeps no state beyond
 * the tracker, so its methods may be called in any order on the single injected instance.
 */
package com.fentevia.healthcoach

import com.twilio.video.NetworkQualityLevel
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.eventtracking.contexts.TwilioEventV1
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UserDetail
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.twilio.TwilioSessionData
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.getScreenID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwilioActionTrackerImp @Inject constructor(private val eventTracker: EventTracker) : TwilioActionTracker {
    /**
     * The reservation id and the source both come from the JoinRoom link target, so the event
     * records where the join link was opened from.
     */
    override fun trackCallLink(linkTarget: LinkTarget.JoinRoom) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(callLinkEventName, linkTarget.reservationId, twilioVideoCallName, linkTarget.source))
    }

    /**
     * Reports the media state after a change as a fixed string. For example, hasAudio=true with
     * hasVideo=false gives "audio", and both false gives "none".
     */
    override fun trackCallModified(reservationId: String?, hasAudio: Boolean, hasVideo: Boolean) {
        // Describes which media tracks are enabled after the change
        val mediaState = when {
            hasAudio && hasVideo -> "audio.video"
            hasAudio -> "audio"
            hasVideo -> "video"
            else -> "none"
        }
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(callModifiedEventName, reservationId, twilioVideoCallName, mediaState))
    }

    /**
     * Sends the quality level as its enum ordinal minus one, as text. The first constant of
     * NetworkQualityLevel reports "-1", the second "0" and the third "1", so reordering that enum
     * changes the reported values.
     */
    override fun trackCallQuality(reservationId: String?, quality: NetworkQualityLevel) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(callQualityEventName, reservationId, twilioVideoCallName,
                        (quality.ordinal - 1).toString()))
    }

    /**
     * The scheduled call uuid from the session data fills the reservation-id slot here, where the
     * other methods take the id directly.
     */
    override fun trackCallReceived(twilioSessionData: TwilioSessionData) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(callReceivedEventName, twilioSessionData.scheduledCallUuid, twilioVideoCallName))
    }

    /**
     * The provider-joined name is used only for a non-null coach. A null user or a non-coach gets
     * the member-joined name, and the extra value is null when the user is null.
     */
    override fun trackParticipantJoined(reservationId: String?, user: UserDetail?) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(if (user != null && user.isCoach) providerJoinedEventName else memberJoinedEventName,
                        reservationId, twilioVideoCallName, user?.uuid))
    }

    override fun trackShareScreen(reservationId: String?) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(screenSharedEventName, reservationId, twilioVideoCallName))
    }

    /**
     * Named arguments set only the name, parent and item, so the other ClickEventV1 parameters
     * keep their defaults.
     */
    override fun trackTwilioAlertLaterClick(scheduledCall: ScheduledCall, parent: String) {
        eventTracker.trackClick(ClickEventV1(twilioAlertLaterButtonName, parent = parent,
                item = scheduledCall.uuid))
    }

    /**
     * Passes the check-in task list screen name positionally as the second ClickEventV1 argument,
     * ahead of the caller's parent.
     */
    override fun trackTwilioCheckInClick(scheduledCall: ScheduledCall, parent: String) {
        eventTracker.trackClick(ClickEventV1(consultCheckInButtonName, consultCheckInTaskListScreenName,
                parent, scheduledCall.uuid))
    }

    /**
     * The parent comes from the trackable screen's id rather than a caller string. The link
     * target's source is passed as a fifth argument that the other click events do not set.
     */
    override fun trackTwilioCheckInLink(target: LinkTarget.PreconsultCheckIn, trackableScreen: TrackableScreen) {
        eventTracker.trackClick(ClickEventV1(consultCheckInLinkEventName, consultCheckInName,
                trackableScreen.getScreenID(), target.reservationId, target.source))
    }

    /**
     * Unlike the other click methods, the parent is a fixed screen identifier rather than a
     * caller-supplied value.
     */
    override fun trackTwilioHomeClick(reservationId: String?) {
        eventTracker.trackClick(ClickEventV1(twilioHomeButtonName,
                parent = "link_based_join_mobile.call_error_screen_call_too_early_to_join",
                item = reservationId))
    }

    override fun trackTwilioJoinRoomClick(scheduledCall: ScheduledCall, parent: String) {
        eventTracker.trackClick(ClickEventV1(twilioJoinRoomButtonName, twilioAlertScreenName, parent,
                scheduledCall.uuid))
    }

    override fun trackTwilioRescheduleClick(scheduledCall: ScheduledCall, parent: String) {
        eventTracker.trackClick(ClickEventV1(twilioRescheduleButtonName,
                "schedule_consultation.recommended_consultation_time_selection", parent, scheduledCall.uuid))
    }

    /**
     * Only screen view in the class; it goes through trackScreen rather than a custom or click
     * event.
     */
    override fun trackTwilioScreen(reservationId: String?, trackableScreen: TrackableScreen) {
        eventTracker.trackScreen(ScreenComponentViewEvent(trackableScreen, reservationId))
    }

    override fun trackTwilioViewDetailsClick(scheduledCall: ScheduledCall, parent: String) {
        eventTracker.trackClick(ClickEventV1(twilioViewDetailsButtonName,
                "schedule_consultation.consultation_confirmation", parent, scheduledCall.uuid))
    }

    override fun trackUserDeclined(reservationId: String?, userUuid: String?) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(userDeclinedCallEventName, reservationId, twilioVideoCallName, userUuid))
    }

    /**
     * The reason's id is recorded as the extra value, so analytics sees the id and not the enum
     * name.
     */
    override fun trackUserEnded(reservationId: String?, reason: TwilioActionTracker.CallEndedReason) {
        eventTracker.trackCustomEvent("twilio_video_call", EventCategory.ACTION,
                TwilioEventV1(callEndedEventName, reservationId, twilioVideoCallName, reason.id))
    }

    /**
     * These strings are the identifiers analytics receives, and changing any value changes what is
     * reported downstream.
     */
    companion object {
        private const val consultCheckInLinkEventName = "consult_check_in_link_event"
        private const val consultCheckInButtonName = "consult_check_in_button"
        private const val twilioJoinRoomButtonName = "link_based_join_mobile_join_call_button"
        private const val twilioViewDetailsButtonName = "link_based_join_mobile_view_details_button"
        private const val twilioAlertLaterButtonName = "link_based_join_mobile_join_call_later_button"
        private const val twilioRescheduleButtonName = "link_based_join_mobile_reschedule_button"
        private const val twilioHomeButtonName = "link_based_join_mobile_home_button"
        private const val twilioAlertScreenName = "twilio.twilio_room"
        private const val consultCheckInName = "consult_check_in"
        private const val consultCheckInTaskListScreenName = "consult_check_in.task_list_screen"
        private const val twilioVideoCallName = "link_based_join_mobile.twilio_video_call"
        private const val callEndedEventName = "twilio_client_call_ended_event"
        private const val callLinkEventName = "twilio_client_call_link_event"
        private const val callModifiedEventName = "twilio_client_call_modified_event"
        private const val callReceivedEventName = "twilio_client_call_received_event"
        private const val memberJoinedEventName = "twilio_client_member_joined_event"
        private const val providerJoinedEventName = "twilio_client_provider_joined_event"
        private const val screenSharedEventName = "twilio_client_screen_shared_event"
        private const val userDeclinedCallEventName = "twilio_client_user_declined_call_event"
        private const val callQualityEventName = "twilio_client_call_quality_event"
    }
}
