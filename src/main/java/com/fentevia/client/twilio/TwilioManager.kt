package com.fentevia.client.twilio

import android.content.Context
import android.content.Intent
import androidx.annotation.UiThread
import com.twilio.video.RemoteParticipant
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.UserDetail
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.TwilioActionTracker
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * Application wide video call state: the current room, its session, the scheduled call alarms and
 * the call screen that shows them.
 */
interface TwilioManager {

    val twilioTracker: TwilioActionTracker

    /**
     * "" when disconnected, "CONNECT" while a connection starts, otherwise the active room id.
     */
    var roomId: String

    /**
     * The intent that opens the call screen for the current room; the ongoing call notification
     * reopens it.
     */
    var roomIntent: Intent?

    val roomIdObservable: Observable<String>

    /**
     * Emits a scheduled call and its coach's name when the join reminder for that call is due.
     */
    val notifyObservable: Observable<Pair<ScheduledCall, String>>

    /**
     * The call screen on show, held weakly so the manager never keeps a finished activity alive.
     * Shared by every manager instance.
     */
    var twilioActivity: TwilioActivity?
        get() = weakActivity?.get()
        set(activity) {
            weakActivity = activity?.let { WeakReference(it) }
        }

    fun terminate()

    fun updateParticipant(participant: UserDetail): UserDetail

    fun isJoinRoomEnabled(): Boolean

    fun loadScheduledCalls()

    fun enableAlarm()

    fun disableAlarm()

    fun onAlarm(intent: Intent)

    fun connectVideo(sessionData: TwilioSessionData): Observable<Result<Intent>>

    fun connectVideo(reservationId: String): Observable<Result<Intent>>

    fun connectVideo(link: LinkTarget.JoinRoom): Observable<Result<Intent>>

    /**
     * false when the room is already the session's room, true when it claims the room from
     * "CONNECT", null otherwise.
     */
    fun startOrResumeSession(sessionData: TwilioSessionData?): Boolean?

    fun resumeSession(twilioSessionData: TwilioSessionData): TwilioSession

    fun isSessionActive(): Boolean

    /**
     * Leaves the room; with alsoRejectInvite the call is declined and completed on the server.
     */
    @UiThread
    fun disconnectVideo(roomId: String = this.roomId, alsoRejectInvite: Boolean = false)

    /**
     * Leaves the call from the call screen; declineCall declines an incoming call.
     */
    @UiThread
    fun handleExit(roomId: String = this.roomId, declineCall: Boolean = false) =
        disconnectVideo(roomId, declineCall)

    /**
     * Leaves the current room; with close the room is also completed on the server, which ends
     * it for everyone.
     */
    @UiThread
    fun closeRoom(close: Boolean = false) = disconnectVideo(roomId, close)

    /**
     * Tears the room down after its connection failed.
     */
    @UiThread
    fun disconnect(roomId: String) = disconnectVideo(roomId)

    /**
     * Called once the room reports itself disconnected (hang-up, the coach ending the call or a
     * lost connection), so the manager lets go of that room.
     */
    @UiThread
    fun onRoomDisconnected(roomId: String) = disconnectVideo(roomId)

    fun ensureParticipant(participant: RemoteParticipant): UserDetail

    fun ensureParticipant(participant: User): UserDetail

    fun isBlacklistedDeviceModel(experiment: Experiment): Boolean

    /**
     * A room is held and its session has left the waiting room.
     */
    fun isInProgress(): Boolean

    companion object {
        const val ACTION_ALARM_JOIN_ROOM = "com.fentevia.client.twilio.ACTION_ALARM_JOIN_ROOM"

        const val KEY_ALARM_FOR = "TwilioManager.alarmFor"
        const val KEY_ALARM_KEY = "TwilioManager.alarmKey"
        const val KEY_ALARM_NEXT = "TwilioManager.alarmNext"

        /**
         * The call screen on show, see [twilioActivity].
         */
        var weakActivity: WeakReference<TwilioActivity>? = null

        /**
         * Builds the intent that opens the call screen for the session; the screen and the
         * ongoing call notification read the session back from the "TWILIO_SESSION_DATA" extra.
         */
        @JvmStatic
        fun createIntent(context: Context, data: TwilioSessionData): Intent =
            Intent(context, TwilioActivity::class.java)
                .putExtra("TWILIO_SESSION_DATA", data.toJson())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
