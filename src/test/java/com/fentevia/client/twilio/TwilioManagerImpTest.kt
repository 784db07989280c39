/*
 * Exercises video calls against the server from StubServerRule: a room join refused outside its
 * call, a call joined from a link, a call that rings from a push invite, and the join alert for an
 * outside coach. Calls are booked either through the scheduling manager of a freshly injected
 * ScheduleConsultationFragment or directly on the server's consultations. Every test takes
 * TwilioManager from the Injector's component. Robolectric does not run the activities that
 * screens start, so the tests poll a shadow for the started TwilioActivity intent and build it
 * themselves. SignedInMember.idleUntil paces every wait.
 */
package com.fentevia.client.twilio

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.TextView
import com.fentevia.client.SignedInMember
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.JoinCallAlertDialog
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowMediaPlayer
import com.fentevia.healthcoach.fcm.FcmListenerService
import com.google.firebase.messaging.RemoteMessage
import java.time.Instant
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment
import com.fentevia.client.server.ScheduledBy
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TwilioManagerImpTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * Subscribes and keeps the latest non-empty Result, idling until one has arrived, then
     * disposes. It returns the last value seen by then, not necessarily the stream's final one; if
     * last is still null when the wait returns, the !! throws.
     */
    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        disposable.dispose()
        return last!!
    }

    /**
     * Takes the first non-empty result of connectVideo, which must be a failure wrapping
     * JoinRoomException (getFailureOrThrow or the cast throws otherwise), and returns its
     * statusCode; the call's uuid must be set.
     */
    private fun joinError(twilioManager: TwilioManager, call: ScheduledCall): Int =
        (last(twilioManager.connectVideo(call.uuid!!)).getFailureOrThrow() as JoinRoomException).statusCode

    /**
     * Joining the video room of a booked call is refused with the reason the join-room call gives: too early
     * before the call's window, cancelled once the member cancelled it.
     */
    @Test
    fun joiningARoomOutsideItsCallIsRefusedWithTheReason() {
        SignedInMember.signIn(server)
        // The scheduling manager is obtained by injecting a new ScheduleConsultationFragment from
        // a fresh component and reading its manager; the fragment itself is never attached.
        val scheduling = ScheduleConsultationFragment().also { Injector.getNewScheduleConsultationComponent().inject(it) }.manager
        val coachUuid = UUID.randomUUID().toString()
        // more than a day ahead, before its check-in opens, so joining now is refused as too early
        val start = last(scheduling.coachAvailability(coachUuid, ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!
            .first { it.dateTime.isAfter(DateTime.now().plusDays(1)) }.dateTime
        // The booking names the coach by its user resource path, starts at the chosen slot and
        // lasts one hour; the returned call carries the uuid that joinError needs.
        val booked = last(scheduling.addScheduledCall(ScheduledCall("/api/v3/user/$coachUuid/", null, DateTime(), start,
            start.plusHours(1), ScheduledCallType.QUICK_FOLLOWUP, ScheduledCallState.SCHEDULED, ScheduledBy.CUSTOMER))).toOptional()!!
        val twilioManager = Injector.getVidaComponent().provideTwilioManager()

        assertEquals(TwilioRoomJoin.STATUS_CODE_TOO_EARLY, joinError(twilioManager, booked))

        // Cancelling returns the updated call, and joining it now yields the cancelled code
        // instead of the too-early one.
        val cancelled = last(scheduling.cancelScheduledCall(booked)).toOptional()!!
        assertEquals(TwilioRoomJoin.STATUS_CODE_CANCELLED, joinError(twilioManager, cancelled))
    }

    /**
     * A call the coach booked for now is joined from its join-room link: the room connects with the
     * member's microphone, camera and data tracks (the device's front camera, no frames), the controls act on
     * them, and hang-up leaves the room and closes the call screen; the emptied room ends, which completes the call.
     */
    @Test
    fun joinsACallRunsItsControlsAndHangsUp() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the permissions the call uses: camera, microphone and Bluetooth connect.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        // Registers one front-facing camera under id "1" with the shadow CameraManager, so the
        // device has a camera for the local video track.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        SignedInMember.signIn(server)
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        val account = server.server.accounts().byUuid(loginManager.loggedInUserUuid!!)
        // The coach books the call on the server side, starting a minute ago, so it already lies
        // inside its window when the join link is followed.
        val call = server.server.consultations().bookByCoach(account, UUID.randomUUID().toString(), Instant.now().minusSeconds(60), "quick-followup")

        val messaging = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.JoinRoom(call).generateIntent(app)).setup().get()
        var started: android.content.Intent? = null
        // Polls the messaging activity's started intents until one targets TwilioActivity;
        // nextStartedActivity removes each intent it returns, so any non-matching one is consumed
        // and dropped.
        SignedInMember.idleUntil { shadowOf(messaging).nextStartedActivity?.takeIf { it.component?.className == TwilioActivity::class.java.name }?.also { started = it } != null }
        val activity = Robolectric.buildActivity(TwilioActivity::class.java, started).setup().get()
        val twilioManager = Injector.getVidaComponent().provideTwilioManager()
        // Waits until the session is active and its local data track exists; resumeSession is read
        // again from the activity's session data on each poll.
        SignedInMember.idleUntil { twilioManager.isSessionActive() && twilioManager.resumeSession(activity.twilioSessionData!!).localDataTrack != null }
        val session = twilioManager.resumeSession(activity.twilioSessionData!!)
        assertTrue(session.localAudioTrack != null && session.localVideoTrack != null)
        assertEquals(activity.getString(R.string.ongoing_call_waiting), activity.findViewById<TextView>(R.id.call_status_text_view).text.toString())

        val mic = activity.findViewById<View>(R.id.toggle_microphone_button)
        val before = mic.contentDescription
        mic.performClick()
        // The toggle is confirmed by the button's content description changing rather than by a
        // fixed value, so the check holds whichever state the microphone started in.
        SignedInMember.idleUntil { mic.contentDescription != before }

        activity.findViewById<View>(R.id.hang_up_button).performClick()
        SignedInMember.idleUntil { activity.isFinishing }
        // After hang-up the session must be inactive, and the audio track, if it is still there,
        // must not be enabled.
        assertFalse(twilioManager.isSessionActive())
        assertFalse(session.localAudioTrack?.isEnabled == true)
        // The call's state on the server changes after the app leaves the room, so the test polls
        // for completed rather than reading the state once.
        SignedInMember.idleUntil { server.server.consultations().callState(call) == "completed" }
    }

    /**
     * The member's coach calls (the push service hands the app the rtc:twilio-invite) while the app is open:
     * one call screen rings with its Answer and Decline buttons over the call, and Answer takes the call.
     */
    @Test
    fun theCoachsCallRingsAndIsAnswered() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        // The media info provider gives any media a duration of 3000 ms with no preparation delay,
        // so the ringtone player can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the phone plays the ringtone
        SignedInMember.signIn(server)
        // Setting up MessagingActivity puts an activity in the foreground before the push is
        // delivered; the reference is not kept.
        Robolectric.buildActivity(MessagingActivity::class.java).setup()
        // The caller is the first matching coach in the server's seed data, named by its user
        // resource URI; the invite sends it as sender and the signed-in member as receiver.
        val coach = server.server.seed().list("matching_coaches")[0].asJsonObject.getAsJsonObject("user")["resourceUri"].asString
        // The service is created and onMessageReceived is called directly with a hand-built
        // RemoteMessage; the created field is in seconds since the epoch.
        Robolectric.buildService(FcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push").setData(mapOf(
            "notification_type" to "rtc:twilio-invite", "sender" to coach,
            "receiver" to Injector.getVidaComponent().provideLoginManager().loggedInUserResourceURI,
            "created" to (System.currentTimeMillis() / 1000).toString(),
            "session_data" to """{"session_id":"room-1","receiver_token":"token-1"}""")).build())
        var started: android.content.Intent? = null
        // Unlike the join-link test, the intent is polled from the application's shadow, because
        // here the push arrives through a service rather than an activity.
        SignedInMember.idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TwilioActivity::class.java.name }?.also { started = it } != null }
        val activity = Robolectric.buildActivity(TwilioActivity::class.java, started).setup().get()
        val answer = activity.findViewById<View>(R.id.accept_with_video_button)
        assertTrue(activity.findViewById<View>(R.id.receiving_call_overlay).isShown && answer.isShown)
        assertEquals(activity.getString(R.string.answer), answer.contentDescription)
        assertEquals(activity.getString(R.string.call_decline_button), activity.findViewById<View>(R.id.decline_call_button).contentDescription)

        answer.performClick()
        // The overlay is awaited until it hides before the test checks that the session is active
        // and the hang-up button shows.
        SignedInMember.idleUntil { !activity.findViewById<View>(R.id.receiving_call_overlay).isShown }
        assertTrue(Injector.getVidaComponent().provideTwilioManager().isSessionActive())
        assertTrue(activity.findViewById<View>(R.id.hang_up_button).isShown)
        // one push, one call screen
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == TwilioActivity::class.java.name })
    }

    /**
     * A coach outside the member's care team books a call for now while the app is open: the join alert shows,
     * named with the coach the call carries.
     */
    @Test
    fun aCallWithACoachOutsideTheTeamShowsTheJoinAlert() {
        SignedInMember.signIn(server)
        // the screen reads the link-based join flag when it resumes
        SignedInMember.idleUntil { Injector.getVidaComponent().provideTwilioManager().isJoinRoomEnabled() }
        val messaging = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        val account = server.server.accounts().byUuid(Injector.getVidaComponent().provideLoginManager().loggedInUserUuid!!)
        // The coach uuid is random, so it matches none of the member's team; the call starts a
        // minute ago.
        server.server.consultations().bookByCoach(account, UUID.randomUUID().toString(), Instant.now().minusSeconds(60), "quick-followup")
        // Fetching scheduled calls with true makes the app pull the new booking; the dialog is
        // then awaited among the activity's fragments by its type and its coachName.
        Injector.getVidaComponent().provideScheduledCallManager().fetchScheduledCalls(true)
        SignedInMember.idleUntil { messaging.supportFragmentManager.fragments.any { it is JoinCallAlertDialog && it.coachName == "Coach" } }
    }
}
