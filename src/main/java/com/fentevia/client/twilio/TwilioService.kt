/*
 * Runs an Android foreground service that keeps an ongoing-call notification up, holds a dim wake
 * lock, plays a join sound and switches call audio routing. Static companion functions turn each
 * request into an intent with an action string and start the service, and onStartCommand
 * dispatches on that action. The companion holds the shared state: isShowing gates most requests,
 * while isForeground, isWaiting and isSharing shape the notification that buildNotification
 * creates. Speakerphone and Bluetooth state reach observers through a PublishSubject.
 * showCallActiveNotification(true) must come first, because the other requests are dropped while
 * nothing is showing.
 */
package com.fentevia.client.twilio

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaPlayer.create
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import com.fentevia.client.extensions.bitmapFor
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.powerManager
import com.fentevia.client.extensions.putExtras
import com.fentevia.client.global.Injector
import com.fentevia.client.global.OSVersion
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.HeadsetManager
import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.notification.NotificationIntentService

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

class TwilioService : Service() {

  companion object {
    /**
     * FLAG_CANCEL_CURRENT makes each new build replace any earlier pending intent with the same
     * request code. FLAG_IMMUTABLE stops receivers from filling in the intent.
     */
    private const val notificationFlags: Int = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE

    private val SERVICE_TAG: String? = TwilioService::class.qualifiedName

    /**
     * The action strings are prefixed with the class's qualified name. CHANGE_AUDIO_MODE is also
     * used as the extra key for the mode value.
     */
    private val SHOW_NOTIFICATION = "${SERVICE_TAG}:SHOW_NOTIFICATION"
    private val HIDE_NOTIFICATION = "${SERVICE_TAG}:HIDE_NOTIFICATION"
    private val FORE_NOTIFICATION = "${SERVICE_TAG}:FORE_NOTIFICATION"
    private val BACK_NOTIFICATION = "${SERVICE_TAG}:BACK_NOTIFICATION"
    private val CHANGE_AUDIO_MODE = "${SERVICE_TAG}:CHANGE_AUDIO_MODE"
    private val TOGGLE_HANDS_FREE = "${SERVICE_TAG}:TOGGLE_HANDS_FREE"
    private val PLAY_JOINED_SOUND = "${SERVICE_TAG}:PLAY_JOINED_SOUND"

    /**
     * This companion state belongs to the process and outlives any service instance, so onDestroy
     * resets it to these defaults. Callers can read isShowing, but only this class sets it.
     */
    var isShowing: Boolean = false
      private set
    /**
     * Because this starts true, notifications carry no full-screen intent until a
     * BACK_NOTIFICATION arrives.
     */
    private var isForeground: Boolean = true
    private var isWaiting: Boolean = false
    private var isSharing: Boolean = false

    /**
     * Holds the last built notification, so commands that don't force a rebuild pass it to
     * startForeground again.
     */
    private var notification: Notification? = null
    private val notificationId = NotificationType.ONGOING_CALL.typeId()

    /**
     * Emits pairs of (speakerphone active, Bluetooth attached). A PublishSubject does not replay,
     * so subscribers only see events emitted after they subscribe.
     */
    private val onAudioStateChangedSubject = PublishSubject.create<Pair<Boolean, Boolean>>()

    /**
     * On API 26 and later, startForegroundService obliges the service to call startForeground
     * soon. onStartCommand does that for every command it receives.
     */
    private fun serviceAction(context: Context, action: String, vararg extras: Pair<String, Any?>): Intent {
      val serviceIntent = Intent(action, null, context, TwilioService::class.java)
          .putExtras(*extras)
      if (OSVersion.isAtLeastApi26()) {
        context.startForegroundService(serviceIntent)
      } else {
        context.startService(serviceIntent)
      }
      return serviceIntent
    }

    /**
     * hide() exposes the subject as a plain Observable, so callers can subscribe but cannot push
     * events.
     */
    @JvmStatic
    fun observeAudioStateChanges(context: Context): Observable<Pair<Boolean, Boolean>> =
      onAudioStateChangedSubject.hide()

    /**
     * Like the two methods below, this sends nothing unless a notification is showing, so it never
     * starts the service on its own.
     */
    @JvmStatic
    fun playJoinedSound(context: Context) {
      if (isShowing) serviceAction(context, PLAY_JOINED_SOUND)
    }

    @JvmStatic
    fun changeAudioMode(context: Context, audioMode: Int) {
      // The mode travels as an Int extra. onStartCommand reads it back with a default of 0.
      if (isShowing) serviceAction(context, CHANGE_AUDIO_MODE, Pair(CHANGE_AUDIO_MODE, audioMode))
    }

    @JvmStatic
    fun toggleSpeakerphone(context: Context) {
      if (isShowing) serviceAction(context, TOGGLE_HANDS_FREE)
    }

    @JvmStatic
    fun updateCallActiveNotification(
      context: Context,
      isForeground: Boolean,
      isSharingScreen: Boolean,
      isWaitingScreen: Boolean
    ) {
      // These flags are stored before the isShowing check, so the next notification built picks
      // them up even if no intent is sent now.
      isSharing = isSharingScreen
      isWaiting = isWaitingScreen

      // FORE and BACK are the only actions that always rebuild the notification; the isForeground
      // argument picks which one is sent.
      if (isShowing) {
        if (isForeground) {
          serviceAction(context, FORE_NOTIFICATION)
        } else {
          serviceAction(context, BACK_NOTIFICATION)
        }
      }
    }

    @JvmStatic
    fun showCallActiveNotification(context: Context, isVisible: Boolean) {
      // An intent is sent only when visibility changes: SHOW when going from hidden to visible,
      // HIDE when going from visible to hidden. Repeating the same value sends nothing. isShowing
      // is updated at once, before the service handles the intent.
      if (isVisible && !isShowing) {
        serviceAction(context, SHOW_NOTIFICATION)
      } else if (!isVisible && isShowing) {
        serviceAction(context, HIDE_NOTIFICATION)
      }

      isShowing = isVisible
    }

    @JvmStatic
    fun removeCallActiveNotification(context: Context) {
      // When showing, the HIDE path makes the service call stopSelf. Otherwise the service is
      // stopped directly with stopService.
      if (isShowing) showCallActiveNotification(context, false)
      else context.stopService(Intent(context, TwilioService::class.java))
    }
  }

  private lateinit var headsetManager: HeadsetManager
  /**
   * Resolved from Injector only on first use, inside buildNotification.
   */
  private val twilioManager: TwilioManager by lazy(Injector.getVidaComponent()::provideTwilioManager)
  private lateinit var callJoinPlayer: MediaPlayer
  private lateinit var wakeLock: PowerManager.WakeLock

  override fun onBind(intent: Intent): IBinder? = null

  override fun onCreate() {
    super.onCreate()

    // The screen-dim wake lock is acquired with no timeout and is held until onDestroy releases
    // it.
    wakeLock = powerManager.newWakeLock(
        PowerManager.SCREEN_DIM_WAKE_LOCK,
        SERVICE_TAG
    ).apply { acquire() }

    callJoinPlayer = create(this, R.raw.call_join)

    // HeadsetManager is given onAudioStateChanged as its callback, so its receiver events feed the
    // same subject as command handling.
    headsetManager = HeadsetManager(this, this::onAudioStateChanged)
    headsetManager.registerReceiver()
  }

  /**
   * After releasing the player and the receiver, the shared state is reset so a later start builds
   * a fresh notification and starts with isShowing false.
   */
  override fun onDestroy() {
    callJoinPlayer.release()

    headsetManager.unregisterReceiver()

    notification = null
    isForeground = true
    isWaiting = false
    isSharing = false
    isShowing = false

    wakeLock.release()

    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // The superclass result is returned unchanged. runCatching turns a failure while formatting
    // the intent into a logged exception message.
    val superResult: Int = super.onStartCommand(intent, flags, startId).also { result ->
      if (VLog.loggingLevel != VLog.Level.OFF) {
        VLog.d(
            logTag(),
            runCatching {
              "onStartCommand(): result = $result : isForeground = $isForeground : ${AndroidUtil.printIntent(intent)}"
            }.getOrElse { it.message }
        )
      }
    }

    val action: String? = intent?.action

    // FORE and BACK set isForeground and always rebuild the notification so the new flags take
    // effect. Any other action rebuilds only when nothing is cached, for example on the first SHOW
    // after onCreate.
    if (action == FORE_NOTIFICATION || action == BACK_NOTIFICATION) {
      isForeground = intent?.action == FORE_NOTIFICATION
      notification = buildNotification()
    } else if (notification == null) {
      notification = buildNotification()
    }

    // Runs for every action, HIDE included, which meets the startForegroundService deadline even
    // when the service then stops itself.
    startForeground(notificationId, notification!!)

    if (action == FORE_NOTIFICATION) {
      // Re-emits the current audio state so observers resynchronise when the call returns to the
      // foreground.
      onAudioStateChanged(
          headsetManager.isSpeakerphoneActive(),
          headsetManager.isBluetoothAttached()
      )
    } else if (action == CHANGE_AUDIO_MODE) {
      headsetManager.setAudioMode(intent!!.getIntExtra(CHANGE_AUDIO_MODE, 0))

      onAudioStateChanged(
          headsetManager.isSpeakerphoneActive(),
          headsetManager.isBluetoothAttached()
      )
    } else if (action == TOGGLE_HANDS_FREE) {
      // Reads the current speakerphone state, sets the opposite, then reads it again to emit the
      // result.
      headsetManager.setSpeakerphone(!headsetManager.isSpeakerphoneActive())
      onAudioStateChanged(
          headsetManager.isSpeakerphoneActive(),
          headsetManager.isBluetoothAttached()
      )
    } else if (action == PLAY_JOINED_SOUND) {
      // Restart the join sound from the beginning
      callJoinPlayer.apply {
        seekTo(0)
        start()
      }
    } else if (action == HIDE_NOTIFICATION) {
      isShowing = false
      // stopSelf leads to onDestroy, which releases the wake lock and resets the companion state.
      stopSelf()
    }

    return superResult
  }

  /**
   * Called both by command handling and by the HeadsetManager callback. All emissions go to the
   * single companion subject.
   */
  internal fun onAudioStateChanged(
    isSpeakerphoneActive: Boolean,
    isBluetoothAttached: Boolean
  ) {
    onAudioStateChangedSubject.onNext(Pair(isSpeakerphoneActive, isBluetoothAttached))
  }

  /**
   * Builds the call notification from TwilioManager's roomIntent. If there is no room intent, or
   * its session data doesn't parse, it falls back to an error notification that opens
   * StartupActivity.
   */
  private fun buildNotification(): Notification {
    val roomIntent: Intent? = twilioManager.roomIntent

    var notification: Notification? = null

    if (roomIntent != null) {
      // A null parse result leaves notification null, which selects the fallback branch below.
      val sessionData: TwilioSessionData? =
        TwilioSessionData.fromJson(roomIntent.getStringExtra("TWILIO_SESSION_DATA"))

      if (sessionData != null) {
        // Both branches use request code 1 for the content intent, so with FLAG_CANCEL_CURRENT the
        // latest build replaces the earlier one.
        val contentPendingIntent = PendingIntent.getActivity(
            this,
            1,
            roomIntent,
            notificationFlags
        )

        // FLAG_ONE_SHOT lets the hang-up intent fire only once.
        val hangupPendingIntent = PendingIntent.getService(
            this,
            4,
            NotificationIntentService
                .makeCallHangupIntent(this, sessionData.roomId),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setWhen(sentTime) together with usesChronometer shows a timer counting up from the
        // session's sent time.
        val notificationBuilder: NotificationCompat.Builder =
          NotificationCompat.Builder(this, getString(R.string.notification_default_channel_id))
              .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
              .setCategory(NotificationCompat.CATEGORY_CALL)
              .setPriority(NotificationCompat.PRIORITY_MAX)
              .setAutoCancel(false)
              .setOngoing(true)
              .setSilent(true)
              .setColor(colorFor(R.color.pink_primary))
              .setColorized(true)
              .setSmallIcon(R.drawable.ic_notification)
              .setLargeIcon(bitmapFor(R.drawable.ic_phone_active))
              .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
              .setTicker(getString(R.string.ongoing_call))
              .setWhen(sessionData.sentTime)
              .setShowWhen(true)
              .setUsesChronometer(true)
              .setContentTitle(
                  getString(
                      when {
                        // Screen sharing takes precedence over the waiting room when both flags
                        // are set.
                        isSharing -> R.string.ongoing_call_share_screen_active
                        isWaiting -> R.string.ongoing_call_waiting_room_active
                        else -> R.string.ongoing_call
                      }
                  ))
              .setContentIntent(contentPendingIntent)

          // In the background, a full-screen intent with maximum priority lets the call screen pop
          // up. In the foreground only the normal notification is shown.
          if (!isForeground) notificationBuilder.setFullScreenIntent(contentPendingIntent, true)

              // Adds two actions: hang up through NotificationIntentService, and resume by
              // reopening the room intent.
              notificationBuilder.addAction(
                  NotificationCompat.Action(
                      R.drawable.ic_phone_hangup,
                      getString(R.string.hang_up),
                      hangupPendingIntent
                  )
              )
              .addAction(
                  NotificationCompat.Action(
                      R.drawable.ic_phone_active,
                      getString(R.string.ongoing_call_resume),
                      contentPendingIntent
                  )
              )

        notification = notificationBuilder.build()
      }
    }

    // The fallback notification lacks the silent flag, ticker, chronometer and actions, and its
    // title reports an error joining the call.
    if (notification == null) {
      val contentPendingIntent =
          PendingIntent.getActivity(
              this,
              1,
              Intent(this, StartupActivity::class.java),
              notificationFlags
          )

      val notificationBuilder: NotificationCompat.Builder =
          NotificationCompat.Builder(this, getString(R.string.notification_default_channel_id))
              .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
              .setCategory(NotificationCompat.CATEGORY_CALL)
              .setPriority(NotificationCompat.PRIORITY_MAX)
              .setAutoCancel(false)
              .setOngoing(true)
              .setColor(colorFor(R.color.pink_primary))
              .setColorized(true)
              .setSmallIcon(R.drawable.ic_notification)
              .setLargeIcon(bitmapFor(R.drawable.ic_phone_active))
              .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
              .setContentTitle(getString(R.string.error_joining_call))
              .setContentIntent(contentPendingIntent)

          if (!isForeground) notificationBuilder.setFullScreenIntent(contentPendingIntent, true)

      notification = notificationBuilder.build()
    }

    return notification
  }
}
