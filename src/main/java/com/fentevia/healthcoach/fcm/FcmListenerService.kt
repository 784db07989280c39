/*
 * Handles incoming Firebase push messages and push token refreshes for the app. Each message
 * passes gates in a fixed order: the user's notification setting must be ALL, Braze gets the first
 * chance to consume it, a user must be logged in, and any receiver field must match that user. A
 * message that passes goes to the Stream chat client when it carries message, channel and
 * channel-type ids, and to vidaNotifications otherwise. A token refresh deletes the old token on
 * the server, stores the new one, posts it with retries and registers it as a chat device.
 */
package com.fentevia.healthcoach.fcm

import android.util.Log
import androidx.annotation.WorkerThread
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.server.DeleteFcmTokenRequest
import com.fentevia.client.server.PostFcmTokenRequest
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.RetrySchedule
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.notification.VidaNotifications
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.models.PushProvider
import java.util.Date
import javax.inject.Inject

/**
 * Background handling of push messages.
 */
class FcmListenerService : FirebaseMessagingService() {
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var vidaNotifications: VidaNotifications

    /**
     * Injection runs at construction, so both lateinit fields are set before any Firebase callback
     * reads them.
     */
    init {
        Injector.getVidaComponent().inject(this)
    }

    /**
     * Returns true only when all three Stream keys are present, and a blank value counts as
     * missing.
     */
    private fun RemoteMessage.hasRequiredData(): Boolean {
        val messageId = data[MESSAGE_ID]
        return !messageId.isNullOrBlank()
                && !data[CHANNEL_ID].isNullOrBlank()
                && !data[CHANNEL_TYPE].isNullOrBlank()
    }

    private fun RemoteMessage.toPushMessage(): PushMessage {
        // check throws IllegalStateException when a key is missing, so the non-null assertions
        // below never see a missing key.
        check(hasRequiredData()) { "RemoteMessage doesn't contains needed data" }

        return PushMessage(
            data[MESSAGE_ID]!!,
            data[CHANNEL_ID]!!,
            data[CHANNEL_TYPE]!!,
        )
    }

    @WorkerThread
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        VLog.d(LOG_TAG, "onMessageReceived(): ${Date(remoteMessage.sentTime)} ${AndroidUtil.printIntent(remoteMessage.toIntent())}")

        try {
            // A null user or profile also makes this false, so nothing is shown at all when logged
            // out, not even Braze messages.
            if (!isNotificationEnabled()) {
                return
            }

            // Braze
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
                return
            }

            if (!loginManager.isUserLoggedIn()) {
                return
            }

            // ignore messages not intended for currently logged in user
            remoteMessage.data["receiver"]?.let { receiverUri ->
                val loggedInUserResourceUri = loginManager.getLoggedInUserResourceURI()
                if (receiverUri != loggedInUserResourceUri) {
                    VLog.warning(LOG_TAG, "IGNORING push message intended for OTHER USER $receiverUri")
                    return
                }
            }

            // For example, data holding message_id, channel_id and channel_type goes to Stream,
            // while a message lacking any one of them goes to vidaNotifications.
            if (remoteMessage.hasRequiredData()) {
                // handle stream chat message
                ChatClient.handlePushMessage(remoteMessage.toPushMessage())
            } else {
                // handle general message
                vidaNotifications.onMessageReceived(remoteMessage.toIntent(), remoteMessage.sentTime)
            }
        } catch (e: Exception) {
            // Every exception is logged and swallowed, so a malformed message does not escape the
            // callback.
            VLog.e(LOG_TAG, "Error while handling remote message: ${e.message}", e)
        }
    }

    @WorkerThread
    override fun onNewToken(token: String) {
        VLog.d(LOG_TAG, "onNewToken(): Firebase registration PUSH TOKEN UPDATED = $token")
        // With no user logged in, the new token is neither stored nor sent.
        if (loginManager.isUserLoggedIn()) {
            // The old token must be read and deleted before saveNotificationToken overwrites it.
            loginManager.notificationToken?.let { oldToken -> DeleteFcmTokenRequest(oldToken).executeAsync() }
            loginManager.saveNotificationToken(token)
            // Makes up to 5 attempts with exponential backoff, capped by the 10F limit.
            PostFcmTokenRequest(token).withMaxAttempts(5).withRetrySchedule(RetrySchedule.exponentialWithMaxDelay(10F)).executeAsync()
            val device = Device(token, PushProvider.FIREBASE, getString(R.string.app_name))
            try {
                ChatClient.setDevice(device)
            } catch (e: Exception) {
                // A setDevice failure is only logged, and the server token post above is already
                // queued.
                Log.e(LOG_TAG, "Error while handling remote message: ${e.message}")
            }
        }
    }

    private fun isNotificationEnabled(): Boolean {
        val notificationSetting = loginManager.getLoggedInUser()?.customerProfile?.notificationSetting
        return notificationSetting == NotificationSetting.ALL
    }

    companion object {
        private val LOG_TAG = FcmListenerService::class.java.simpleName

        const val CHANNEL_TYPE = "channel_type"
        const val CHANNEL_ID = "channel_id"
        const val MESSAGE_ID = "message_id"
    }
}
