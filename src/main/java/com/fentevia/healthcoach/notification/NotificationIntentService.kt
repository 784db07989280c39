/*
 * Handles call hang-up, call rejection and message-notification dismissal by matching the action
 * of each start intent, then stopping itself. The companion builders pair each action with this
 * service class, and the two call intents carry the room ID as an extra. Fields are injected in
 * onCreate, so they are ready before onStartCommand runs.
 */
package com.fentevia.healthcoach.notification

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.fentevia.client.global.Injector
import com.fentevia.client.twilio.TwilioManager
import javax.inject.Inject

/**
 * Runs a dedicated service for notification actions.
 */
class NotificationIntentService: Service() {
    companion object {
        private val className = NotificationIntentService::class.qualifiedName
        private val hangupAction = "$className:ACTION_HANGUP"
        private val dismissedAction = "$className:ACTION_DISMISSED"
        private val rejectedAction = "$className:ACTION_REJECTED"
        private val roomIdKey = "$className:KEY_ROOM_ID"

        @JvmStatic
        fun makeCallHangupIntent(context: Context, roomId: String): Intent =
                Intent(hangupAction, null, context, NotificationIntentService::class.java)
                        .putExtra(roomIdKey, roomId)

        @JvmStatic
        fun makeCallRejectIntent(context: Context, roomId: String): Intent =
                Intent(rejectedAction, null, context, NotificationIntentService::class.java)
                        .putExtra(roomIdKey, roomId)

        @JvmStatic
        fun makeMessageNotificationDismissedIntent(context: Context): Intent =
                Intent(dismissedAction, null, context, NotificationIntentService::class.java)
    }

    @Inject
    lateinit var twilioManager: TwilioManager

    @Inject
    lateinit var vidaNotifications: VidaNotifications

    override fun onCreate() {
        // Injection comes before super.onCreate so the lateinit fields are set before any command
        // is handled.
        Injector.getVidaComponent().inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)

        // A null intent or an unknown action falls through and does nothing.
        when (intent?.action) {
            hangupAction -> twilioManager.disconnectVideo()
            dismissedAction -> vidaNotifications.clearMessageNotifications()
            rejectedAction -> vidaNotifications.declineRTCInviteNotification(
                    intent.getStringExtra(roomIdKey))
        }

        // stopSelfResult stops the service only if startId is the latest start, so a newer pending
        // command keeps it alive.
        stopSelfResult(startId)
        return result
    }

}
