/*
 * Builds, posts and clears the app's system notifications, both from incoming push payloads and
 * from local events such as auto credit, check-in and join room. onMessageReceived pulls the
 * developer data map out of the intent and records a received event. It then picks a branch by
 * notification_type to set the title, channel, content intent and actions, drops the notification
 * while the app is in the foreground (except boolean tasks), applies any deep link and sound, and
 * posts it under an id chosen per type. The three Future fields and messageCount are state shared
 * between the show and clear methods. Timed removal uses setTimeoutAfter on API 26 and later, and
 * before that a handler-scheduled clear that each clear method cancels.
 */
package com.fentevia.healthcoach.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.RawRes
import androidx.annotation.UiThread
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.common.util.concurrent.Futures
import com.google.firebase.messaging.Constants
import com.google.gson.JsonObject
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.getNotificationManager
import com.fentevia.client.global.VLog
import com.fentevia.client.intent.MessagingDestination
import com.fentevia.client.intent.MessagingPendingIntentBuilder
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.model.type.BooleanTaskNotificationGroup
import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.navigation.DeepLinkContext
import com.fentevia.client.navigation.DeepLinkPath
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.twilio.TwilioSessionData
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Helper functions for handling notifications.
 */
@Singleton
class VidaNotifications @Inject constructor(
        private val context: VidaApplication,
        private val eventTracker: EventTracker,
        private val loginManager: LoginManager,
        private val twilioManager: TwilioManager,
): ThreadUtil {
    private val notificationManager = context.getNotificationManager()
    /**
     * Starts as an already cancelled future, so clearCheckInNotification can call cancel before
     * any check-in was ever shown without effect; showCheckInNotification replaces it on pre-26
     * devices.
     */
    private var checkInFuture: Future<*> = Futures.immediateCancelledFuture<Any>()
    private var joinRoomFuture: Future<*> = Futures.immediateCancelledFuture<Any>()
    private var rtcInviteFuture: Future<*> = Futures.immediateCancelledFuture<Any>()
    /**
     * -1 means no count yet, so the first clearMessageNotifications call still cancels; 0 means
     * cleared, and the first chat push turns either value into 1.
     */
    private var messageCount: Int = -1

    /**
     * Receives each result emitted by connectVideo in the foreground RTC invite path; only a
     * successful Intent launches an activity, and a failed Result is dropped here while stream
     * errors go to logError.
     */
    @UiThread
    internal fun connectVideoResult(result: Result<Intent>) {
        if (result.isSuccess) VidaApplication.context.launchActivity(result.getOrThrow())
    }

    /**
     * NONE and UNKNOWN both fall back to the generic boolean tasks tracker; only MEDICATIONS has
     * its own destination.
     */
    private fun messagingDestinationFor(group: BooleanTaskNotificationGroup) = when (group) {
        BooleanTaskNotificationGroup.NONE,
        BooleanTaskNotificationGroup.UNKNOWN -> MessagingDestination(MessagingDestination.Type.BOOLEAN_TASKS_TRACKER)
        BooleanTaskNotificationGroup.MEDICATIONS -> MessagingDestination(MessagingDestination.Type.MEDICATIONS_TRACKER)
    }

    /**
     * Returns 0 as the "no custom sound" value that onMessageReceived tests for; names match with
     * or without the .wav suffix, e.g. "rtcsound.wav" gives R.raw.rtcsound, while "chime" is
     * logged and gives 0.
     */
    @RawRes
    private fun soundResourceFor(sound: String?): Int {
        return when {
            sound.isNullOrEmpty() -> 0
            sound == "rtcsound" || sound == "rtcsound.wav" -> R.raw.rtcsound
            sound == "messagesound" || sound == "messagesound.wav" -> R.raw.messagesound
            else -> {
                if (VLog.isLoggingEnabled) VLog.w(this) { "unknown sound: $sound" }
                0
            }
        }
    }

    /**
     * Replaces the builder's content intent with one that opens StartupActivity carrying a
     * DeepLinkContext built from the link plus the whole payload map; onMessageReceived calls it
     * after setContentIntent so a deep link overrides the branch's own intent.
     */
    private fun setDeepLinkIntent(deepLink: String, data: Map<String, String>, builder: NotificationCompat.Builder) {
        val deepLinkContext = DeepLinkContext.createFromPushNotification(
            deepLinkParams = deepLink,
            otherData = data,
            source = DeepLinkContext.Source.PUSH_NOTIFICATION
        )
        val startupActivityIntent = Intent(context, StartupActivity::class.java).putExtra("key_deep_link_context", deepLinkContext)
        // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent so the newest
        // DeepLinkContext extra is the one delivered.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, startupActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    fun clearCheckInNotification() {
        // cancel(false) stops a pending timed clear without interrupting one already running, then
        // the check-in notification is removed by its type id.
        checkInFuture.cancel(false)
        notificationManager.cancel(NotificationType.RTC_TWILIO_CHECK_IN.typeId())
    }

    fun clearJoinRoomNotification() {
        joinRoomFuture.cancel(false)
        notificationManager.cancel(NotificationType.RTC_TWILIO_JOIN_ROOM.typeId())
    }

    fun clearMessageNotifications() {
        // The count is reset before the cancel so the next chat push shows the single-message
        // title again; repeated calls with count 0 do nothing.
        if (messageCount != 0) {// no need to be noisy
            messageCount = 0
            notificationManager.cancel(NotificationType.MESSAGE.typeId())
        }
    }

    fun clearRTCInviteNotification() {
        // Same order as the other clear methods: stop the pending pre-26 timeout first, then
        // remove the notification.
        rtcInviteFuture.cancel(false)
        notificationManager.cancel(NotificationType.RTC_TWILIO_INVITE.typeId())
    }

    fun declineRTCInviteNotification(roomId: String?) {
        clearRTCInviteNotification()
        // A null or blank room id only removes the notification; otherwise the video session for
        // that room is disconnected and the invite rejected.
        if (!roomId.isNullOrBlank()) {
            twilioManager.disconnectVideo(roomId, alsoRejectInvite = true)
        }
    }

    /** @param data Can be null.*/
    fun onMessageReceived(data: Intent?, sentTimeMillis: Long) {
        if (VLog.isLoggingEnabled) VLog.d(this){"onMessageReceived(): " +  Date(sentTimeMillis) + " " + AndroidUtil.printIntent(data)}
        // A null intent or one without extras returns before any tracking or notification work.
        data ?: return
        val extras = data.extras ?: return
        // Keeps the developer payload keys from the extras as a string map; every later lookup
        // (deeplink, message, sound, group, teamType) reads from it.
        val map = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(extras)

        val deepLink = map["deeplink"]
        var notificationType = NotificationType.fromID(map[NOTIFICATION_TYPE])
        // Tracking runs before the UNKNOWN check, so even pushes that post nothing are recorded
        // with their type and deep link.
        eventTracker.trackVidaEventWithBraze(NotificationReceivedEvent(
            notificationContext = NotificationContext(
                type = notificationType,
                deepLink = deepLink,
            ),
            additionalContexts = emptyList(),
        ), EventCategory.ACTION)

        // An UNKNOWN type is logged and nothing is posted or launched.
        if (notificationType == NotificationType.UNKNOWN) {
            if (VLog.isLoggingEnabled) VLog.w(this) { "missing $NOTIFICATION_TYPE for map: $map" }
            return
        }

        // Defaults shared by every branch; branches override title, text, channel and priority as
        // needed.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_default_channel_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.notification_title_new_alert))
            .setContentText(context.getString(R.string.app_full_name))
            .setColor(context.colorFor(R.color.theme))
            .setAutoCancel(true) // clear the notification after the user has seen it
            .setOngoing(false) // let them swipe away the notification
        // Read once and used twice: the RTC invite branch connects directly when true, and the
        // gate below suppresses posting.
        val appInForeground = !VidaApplication.isTrueBackgrounded()
        // Default id is per type, so a new push of the same type replaces the earlier
        // notification; BOOLEAN_TASK and the chat branch change it.
        var notificationId = notificationType.typeId()
        // Every branch that does not return assigns this val, which the compiler enforces before
        // setContentIntent below.
        val contentIntent: PendingIntent

        when (notificationType) {
            // The message doubles as the title and as a JSON payload {"message": ...} handed to
            // the FOOD_LOG destination.
            NotificationType.POST_MEAL_LOG -> {
                val message = map["message"]
                if (message.isNullOrEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "${notificationType.id} push notification with no message" }
                    return
                }

                builder.setContentTitle(message)
                val notificationData = JsonObject().apply {
                    addProperty("message", message)
                }.toString()

                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.FOOD_LOG, notificationData))
                    .build()
            }
            // All three instance types share one handling path and open the today tab.
            NotificationType.PROGRAM_INSTANCE_CREATED,
            NotificationType.LESSON_INSTANCE_CREATED,
            NotificationType.TOOL_INSTANCE_CREATED -> {
                val message = map[NOTIFICATION_MESSAGE]
                if (message.isNullOrEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "${notificationType.id} push notification with no $NOTIFICATION_MESSAGE" }
                    return
                }

                builder.setContentTitle(message)
                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.TODAY_TAB))
                    .build()
            }
            // The group picks both the destination and the id, e.g. a MEDICATIONS push replaces
            // only an earlier MEDICATIONS notification, not a generic task one.
            NotificationType.BOOLEAN_TASK -> {
                val message = map[NOTIFICATION_MESSAGE]
                if (message.isNullOrEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "Boolean task push notification with no $NOTIFICATION_MESSAGE" }
                    return
                }

                builder.setContentTitle(message)
                val group = BooleanTaskNotificationGroup.fromID(map["group"])
                notificationId = group.notificationId

                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(messagingDestinationFor(group))
                    .build()
            }
            // Same pattern as the instance types, but opening the journey plan.
            NotificationType.PLAN_UPDATE -> {
                val message = map[NOTIFICATION_MESSAGE]
                if (message.isNullOrEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "${notificationType.id} push notification with no $NOTIFICATION_MESSAGE" }
                    return
                }

                builder.setContentTitle(message)
                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.JOURNEY_PLAN))
                    .build()
            }
            NotificationType.MESSAGE, NotificationType.GROUP_MESSAGE -> {
                // Counted before any early return, including the foreground gate below, so
                // messages seen in the foreground still add to the stack; e.g. from -1 the first
                // message gives 1, the next ones 2 and 3.
                messageCount = messageCount.coerceAtLeast(0) + 1 // increase the previous count even if we bypass the notification because we handled it elsewhere
                var message = map[NOTIFICATION_MESSAGE]
                if (message.isNullOrEmpty()) {
                    message = context.getString(R.string.new_message_notification_title) // fallback
                }

                // With count 1 the message is the title; from 2 on, the title becomes the stacked
                // string formatted with the count and the latest message moves to the content
                // text.
                if (messageCount == 1) {
                    builder.setContentTitle(message)
                } else {
                    builder.setContentTitle(context.getString(R.string.new_message_stack_notification_title, messageCount))
                    builder.setContentText(message)
                }

                // A chat text containing this phrase removes any still-visible incoming call
                // notification.
                if (message?.contains("Vida: Missed call from") == true) {// missed call message, kill rtc notification
                    clearRTCInviteNotification()
                }

                // Swiping the chat notification away sends the dismissed intent to
                // NotificationIntentService.
                val messageDeletedIntent = NotificationIntentService.makeMessageNotificationDismissedIntent(context)
                builder.setDeleteIntent(PendingIntent.getService(context, 0, messageDeletedIntent, PendingIntent.FLAG_IMMUTABLE))
                // MESSAGE and GROUP_MESSAGE share one id, so all chat pushes update a single
                // notification that the count describes.
                notificationId = NotificationType.MESSAGE.typeId() // use MESSAGE notification id for all chat notifications

                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.CHAT_TAB))
                    .build()

                // Group messages go to their own channel; channels only exist from API 26, so
                // older devices get PRIORITY_MIN instead.
                if (notificationType == NotificationType.GROUP_MESSAGE) {
                    builder.setChannelId(context.getString(R.string.notification_group_messages_channel_id))
                    if (isBeforeApi26) builder.setPriority(NotificationCompat.PRIORITY_MIN)
                } else {
                    builder.setChannelId(context.getString(R.string.notification_care_team_messages_channel_id))
                }
            }
            // Title and text come straight from the payload with no empty check, and the
            // notification keeps the STREAM id rather than the shared chat id.
            NotificationType.STREAM -> {
                builder.setContentTitle(map["title"])
                builder.setContentText(map["message"])
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                val messageDeletedIntent = NotificationIntentService.makeMessageNotificationDismissedIntent(context)
                builder.setDeleteIntent(PendingIntent.getService(context, 0, messageDeletedIntent, PendingIntent.FLAG_IMMUTABLE))

                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.CHAT_TAB))
                    .build()

                // A missing teamType is passed as "" to fromID; only a GROUP result selects the
                // group channel, anything else the care team channel.
                if (TeamType.fromID(map["teamType"] ?: "") == TeamType.GROUP) {
                    builder.setChannelId(context.getString(R.string.notification_group_messages_channel_id))
                    if (isBeforeApi26) builder.setPriority(NotificationCompat.PRIORITY_MIN)
                } else {
                    builder.setChannelId(context.getString(R.string.notification_care_team_messages_channel_id))
                }
            }
            NotificationType.RTC_TWILIO_INVITE -> {
                // A sent time of 0 skips the age check; otherwise pushes older than 60 s are
                // dropped, e.g. one sent 90000 ms ago is ignored.
                if (sentTimeMillis != 0L && System.currentTimeMillis() - sentTimeMillis > 60000) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "RTC_TWILIO_INVITE ignoring stale message sent at ${Date(sentTimeMillis)}" }
                    return
                }

                // The invite must parse with a non-empty room id, be addressed to the logged-in
                // user and not overlap a call in progress; only then is the received call tracked.
                val sessionData = TwilioSessionData.createFromMapData(map, false)
                if (sessionData == null || sessionData.roomId.isEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.e(this) { "RTC_TWILIO_INVITE missing TwilioConnectionData" }
                    return
                } else if (sessionData.to != loginManager.loggedInUserResourceURI) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "RTC_TWILIO_INVITE ignoring TwilioConnectionData for OTHER USER" }
                    return
                } else if (twilioManager.isInProgress()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "RTC_TWILIO_INVITE ignoring overlapping TwilioConnectionData" }
                    return
                } else {
                    twilioManager.twilioTracker.trackCallReceived(sessionData)
                }

                // In the foreground no notification is shown: the call is connected at once and
                // the subscription is tied to logout disposal.
                if (appInForeground) {
                    val d = twilioManager.connectVideo(sessionData)
                        .subscribeBy(onError = this::logError, onNext = this::connectVideoResult)
                    RxUtil.disposeOnLogout(d)
                    return
                }

                // Title fallback order: session message, then the payload "message", then the
                // built-in "coach is calling" string.
                var message: String? = sessionData.message
                if (message.isNullOrEmpty()) {
                    message = map["message"]
                    if (message.isNullOrEmpty()) {
                        message = context.getString(R.string.your_coach_is_calling_you)
                    }
                }
                builder.setContentTitle(message)
                builder.setContentText(context.getString(R.string.incoming_video_call_from_vida))
                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                builder.setCategory(NotificationCompat.CATEGORY_CALL)
                builder.setChannelId(context.getString(R.string.notification_twilio_channel_id))
                // sound, light and vibration are set below

                contentIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.TWILIO_CALL, GsonUtil.getStaticGson().toJson(sessionData)))
                    .setRequestCode(1)
                    .build()

                // The answer action carries session data parsed with true instead of false, and
                // request code 2 instead of the content intent's 1.
                val twilioData = TwilioSessionData.createFromMapData(map, true)
                val answerCallPendingIntent = MessagingPendingIntentBuilder(context, notificationType)
                    .setDestination(MessagingDestination(MessagingDestination.Type.TWILIO_CALL, GsonUtil.getStaticGson().toJson(twilioData)))
                    .setRequestCode(2)
                    .build()

                // Request code 3 with the room id; reused below as the delete intent, so swiping
                // the call away declines it like the decline button.
                val callRejectPendingIntent = PendingIntent.getService(
                        context,
                        3,
                        NotificationIntentService.makeCallRejectIntent(context, sessionData.roomId),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                // Any earlier invite and its timeout are cleared first, so an old timer cannot
                // remove this new notification; both paths give it a 60 s lifetime.
                clearRTCInviteNotification()
                if (isBeforeApi26) {
                    rtcInviteFuture = runOnHandler(60f) { clearRTCInviteNotification() }
                } else {
                    builder.setTimeoutAfter(60000)
                }

                builder.addAction(R.mipmap.ic_phone_pickup, context.getString(R.string.answer), answerCallPendingIntent)
                builder.addAction(R.mipmap.ic_phone_hangup, context.getString(R.string.call_decline_button), callRejectPendingIntent)
                builder.setDeleteIntent(callRejectPendingIntent)
                // The content intent also serves as the full-screen intent so an incoming call can
                // take over the screen.
                builder.setFullScreenIntent(contentIntent, true)
            }
            NotificationType.RTC_TWILIO_UPDATE -> {
                // Only refreshes scheduled calls; no notification is built and the launch trace is
                // left running.
                twilioManager.loadScheduledCalls()
                return
            }
            else -> {
                // Any other type is shown only if it has a message, and then just opens
                // StartupActivity.
                val message = map[NOTIFICATION_MESSAGE]
                if (message.isNullOrEmpty()) {
                    if (VLog.isLoggingEnabled) VLog.w(this) { "Unknown push notification type: $notificationType" }
                    return
                }

                if (VLog.isLoggingEnabled) VLog.w(this) { "Unknown push notification type: $notificationType -- $NOTIFICATION_MESSAGE: $message" }
                builder.setContentTitle(message)
                contentIntent = MessagingPendingIntentBuilder.simpleStartupIntent(context, notificationType)
            }
        }

        // Reached by every branch that falls through, including foreground cases that are
        // suppressed next.
        context.clearAppLaunchStartTrace() // any notification should stop app launch trace

        // prevent posting notifications while in foreground
        if (appInForeground && !isBooleanTaskType(notificationType)) {
            // Only BOOLEAN_TASK notifications are posted while the app is in the foreground; a
            // foreground RTC invite has already returned above.
            if (VLog.isLoggingEnabled) VLog.d(this) { "Not posting push notification while in foreground" }
            return
        }

        // May be replaced immediately by setDeepLinkIntent when the payload has a deeplink.
        builder.setContentIntent(contentIntent)

        deepLink?.let { setDeepLinkIntent(it, map, builder) }

        // Lights and vibration always use defaults; the default sound is added only when no custom
        // sound resource was matched.
        var defaultFlags = Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
        val sound = soundResourceFor(map["sound"])
        if (sound != 0) {
            // e.g. sound "messagesound" sets that raw resource URI and leaves DEFAULT_SOUND off,
            // since the flag would override it.
            builder.setSound(AndroidUtil.getResourceURI(context, sound)) // override the default sound
        } else {
            defaultFlags = defaultFlags or Notification.DEFAULT_SOUND
        }
        builder.setDefaults(defaultFlags)

        val notification = builder.build()
        // Posts under the id chosen above, replacing any notification already shown with that id.
        postNotification(notificationId, notification)
    }

    /**
     * The deep link depends on isTracked: tracked metrics open METRIC_HISTORY with the current
     * date and the metric key, others open JOURNEY; the large icon is loaded and the notification
     * posted on a background thread.
     */
    fun showAutoCreditNotification(title: String, metric: Metric, isTracked: Boolean, imageLoader: ImageLoader) {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_default_channel_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.auto_credit_notification_message))
            .setColor(context.colorFor(R.color.theme))
            .setDefaults(-1) // use the default sound/light/vibrate
            .setAutoCancel(true) // clear the notification after the user has seen it

        val data = LinkedHashMap<String, String>()
        if (isTracked) {
            data["path"] = DeepLinkPath.METRIC_HISTORY.path
            // Joda's toString gives an ISO-8601 timestamp in the device's default zone, including
            // its offset.
            val date = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).toString()
            data["date"] = date
            data["metric"] = metric.key
        } else {
            data["path"] = DeepLinkPath.JOURNEY.path
        }

        // The path and arguments travel in the data map, passed to DeepLinkContext as the other
        // data.
        setDeepLinkIntent("", data, builder)

        // load metric icon from cache only
        runOnBackground {
            // Reads from the cache only, with R.drawable.pain passed as the fallback; a null
            // drawable gives a null bitmap and so no large icon.
            builder.setLargeIcon(imageLoader.loadFromCache(Uri.parse(metric.icon), R.drawable.pain)?.toBitmap())
            val id = NotificationType.AUTO_CREDIT.typeId()
            val notification = builder.build()
            postNotification(id, notification)
        }
    }
    /**
     * Decides which types may still be posted while the app is in the foreground.
     */
    private fun isBooleanTaskType(type: NotificationType) = when (type) {
        NotificationType.BOOLEAN_TASK -> true
        else -> false
    }

    /**
     * Single posting point for all show paths.
     */
    private fun postNotification(notificationId: Int, notification: Notification) {
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Posts a local check-in reminder that opens the preconsult check-in deep link and expires
     * after timeout milliseconds.
     */
    fun showCheckInNotification(reservationId: String, timeout: Long) {
        val uri = LinkTarget.PreconsultCheckIn(reservationId).toUri(true).toString()
        val deepLinkContext = DeepLinkContext.createFromPushNotification(
            deepLinkParams = uri,
            otherData = emptyMap(),
            source = DeepLinkContext.Source.LOCAL
        )
        val startupActivityIntent = Intent(context, StartupActivity::class.java).putExtra("key_deep_link_context", deepLinkContext)
        val contentIntent = PendingIntent.getActivity(context, 0, startupActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_twilio_channel_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.notification_check_in_title))
            .setContentText(context.getString(R.string.notification_check_in_message))
            .setColor(context.colorFor(R.color.theme))
            .setDefaults(-1) // use the default sound/light/vibrate
            .setAutoCancel(true) // clear the notification after the user has seen it
            // categorize as high priority event
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(if (isAtLeastApi23) NotificationCompat.CATEGORY_REMINDER else NotificationCompat.CATEGORY_EVENT)
            .setContentIntent(contentIntent)
            .setFullScreenIntent(contentIntent, true)

        // Clears the previous check-in and its timer before scheduling the new timeout, so an old
        // timer cannot remove this notification.
        clearCheckInNotification()
        if (isBeforeApi26) {
            // Divides the millisecond timeout by 1000 as a float, e.g. 45000 becomes 45f.
            checkInFuture = runOnHandler((timeout / 1000f)) { clearCheckInNotification() }
        } else {
            builder.setTimeoutAfter(timeout)
        }

        val id = NotificationType.RTC_TWILIO_CHECK_IN.typeId()
        val notification = builder.build()
        postNotification(id, notification)
    }

    /**
     * Same flow as showCheckInNotification but as a call-priority notification with the
     * caller-supplied title and a join room link tagged with the LOCAL source id.
     */
    fun showJoinRoomNotification(reservationId: String, timeout: Long, title: String?) {
        val source = DeepLinkContext.Source.LOCAL
        val uri = LinkTarget.JoinRoom(reservationId, source.id).toUri(true).toString()
        val deepLinkContext = DeepLinkContext.createFromPushNotification(
            deepLinkParams = uri,
            otherData = emptyMap(),
            source = DeepLinkContext.Source.LOCAL
        )
        val startupActivityIntent = Intent(context, StartupActivity::class.java).putExtra("key_deep_link_context", deepLinkContext)
        val contentIntent = PendingIntent.getActivity(context, 0, startupActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_twilio_channel_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.notification_join_room_message))
            .setColor(context.colorFor(R.color.theme))
            .setDefaults(-1) // use the default sound/light/vibrate
            .setAutoCancel(true) // clear the notification after the user has seen it
            // categorize as high priority call
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(contentIntent)
            .setFullScreenIntent(contentIntent, true)

        // Clearing first keeps a previous timer from removing this new notification early.
        clearJoinRoomNotification()
        if (isBeforeApi26) {
            joinRoomFuture = runOnHandler((timeout / 1000f)) { clearJoinRoomNotification() }
        } else {
            builder.setTimeoutAfter(timeout)
        }

        val id = NotificationType.RTC_TWILIO_JOIN_ROOM.typeId()
        val notification = builder.build()
        postNotification(id, notification)
    }

    /**
     * Removes every shown notification but leaves the timer futures and messageCount unchanged.
     */
    fun clearAllNotifications() = notificationManager.cancelAll()

    companion object {
        const val KEY_NOTIFICATION_LAST_PERMISSION_PROMPT_TIME = "KEY_NOTIFICATION_LAST_PERMISSION_PROMPT_TIME"
        // Payload keys read from the push data map in onMessageReceived.
        const val NOTIFICATION_MESSAGE = "message"
        const val NOTIFICATION_TYPE = "notification_type"

        // Static so it can be built from any Context without the injected instance; it has no
        // content intent and no auto-cancel.
        fun getPassiveScanningNotification(appContext: Context): Notification = NotificationCompat
            .Builder(appContext, appContext.getString(R.string.notification_default_channel_id))
            .setContentTitle(appContext.getString(R.string.notification_title))
            .setContentText(appContext.getString(R.string.notification_text))
            .setColor(appContext.colorFor(R.color.theme))
            .setSmallIcon(R.drawable.ic_notification)
            .build()
    }
}
