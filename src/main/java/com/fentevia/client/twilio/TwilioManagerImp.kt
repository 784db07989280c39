/*
 * Tracks the video-room connection and arms reminder alarms for the next scheduled call. The room
 * id in a BehaviorSubject is the connection state: empty means disconnected, "CONNECT" means a
 * join is under way, and any other value is the active room; most reads and writes of it and of
 * roomSession hold the roomIdObservable lock. connectVideo waits for login, then turns session
 * data or a reservation into an Intent for the call screen, and disconnectVideo tears the session
 * down, tracks how it ended and asks for a throttled reload of scheduled calls. enableAlarm arms
 * an exact alarm for the next reminder stage; onAlarm shows the matching notification and calls
 * enableAlarm again, with stage state kept in StorageHelper.
 */
package com.fentevia.client.twilio

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import com.google.gson.reflect.TypeToken
import com.twilio.video.RemoteParticipant
import com.fentevia.client.extensions.alarmManager
import com.fentevia.client.extensions.doOnErrorOrFailure
import com.fentevia.client.extensions.flatMapObservableResult
import com.fentevia.client.extensions.getValue
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.extensions.resultFlatMap
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.global.VLog.Level
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.User
import com.fentevia.client.model.UserDetail
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.TwilioActionTracker
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.notification.VidaNotifications
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * Manages twilio rooms [TwilioService] and application wide twilio state
 */
@Singleton
@Mockable
class TwilioManagerImp @Inject constructor(
    vidaApplicationLazy: Lazy<VidaApplication>,
    loginManagerLazy: Lazy<LoginManager>,
    teamsRepositoryLazy: Lazy<TeamsRepository>,
    coachProfilesRepositoryLazy: Lazy<CoachProfilesRepository>,
    scheduledCallManagerLazy: Lazy<ScheduledCallManager>,
    storageHelperLazy: Lazy<StorageHelper>,
    experimentClientLazy: Lazy<ExperimentClient>,
    twilioTrackerLazy: Lazy<TwilioActionTracker>
) : TwilioManager, ThreadUtil, LogoutListener {

    /**
     * Each dependency is delegated to its dagger Lazy, so it is fetched on first use rather than
     * when this singleton is constructed.
     */
    internal val vidaApplication by vidaApplicationLazy
    internal val loginManager by loginManagerLazy
    private val teamsRepository by teamsRepositoryLazy
    private val coachProfilesRepository by coachProfilesRepositoryLazy
    private val scheduledCallManager by scheduledCallManagerLazy
    private val storageHelper by storageHelperLazy
    private val experimentClient by experimentClientLazy
    override val twilioTracker: TwilioActionTracker by twilioTrackerLazy

    /**
     * Reads fall back to "" when the subject holds no value. Every write is pushed to
     * roomIdObservable subscribers, so the connection state is observable as it moves between "",
     * "CONNECT" and a real room id.
     */
    override var roomId: String
        get() = roomIdSubject.value ?: ""
        set(value) {
            roomIdSubject.onNext(value)
        }

    internal val vidaNotifications: VidaNotifications by lazy(VidaNotificationsProvider)

    override var roomIntent: Intent? = null
    /**
     * Non-null while a session exists: resumeSession creates and stores it, and ensureDisconnected
     * clears it when the matching room is left.
     */
    private var roomSession: TwilioSession? = null

    private var roomIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * hide() exposes the subject as a plain Observable, so callers can subscribe but cannot emit
     * room ids.
     */
    override val roomIdObservable: Observable<String> = roomIdSubject.hide()

    internal val notifySubject = PublishSubject.create<Pair<ScheduledCall, String>>()
    override val notifyObservable: Observable<Pair<ScheduledCall, String>> =
        notifySubject.hide()

    /**
     * Keyed by user uuid or by remote participant identity. It is cleared only when the active
     * room is disconnected in ensureDisconnected.
     */
    internal val roomParticipants = ConcurrentHashMap<String, UserDetail>()

    private val loadScheduledCallsSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * throttleFirst passes the first request and drops any others for the next 30 seconds;
     * requests at 0 s, 10 s and 35 s fetch at 0 s and 35 s only. The Boolean is handed to
     * fetchScheduledCalls: loadScheduledCalls sends true and disconnectVideo sends !declined.
     */
    private val loadScheduledCallsDisposable: Disposable = loadScheduledCallsSubject
        // move throttle input to io thread
        .observeOn(Schedulers.io())
        // rate limit fetching user calls from API with throttle
        .throttleFirst(30L, TimeUnit.SECONDS)
        .subscribeBy(onError = { logError(it) }) { its ->
            scheduledCallManager.fetchScheduledCalls(its)
        }

    init {
        registerLogoutObserver()
    }

    /**
     * Stops the throttled reload pipeline, cancels the alarm and disables its receiver, then posts
     * the no-argument disconnectVideo to the handler.
     */
    override fun terminate() {
        loadScheduledCallsDisposable.dispose()
        disableAlarm()
        runOnHandler {
            disconnectVideo()
        }
    }

    /**
     * Overwrites any entry with the same uuid, unlike ensureParticipant, which keeps an existing
     * entry.
     */
    override fun updateParticipant(participant: UserDetail): UserDetail {
        roomParticipants[participant.uuid] = participant
        return participant
    }

    override fun isJoinRoomEnabled(): Boolean = experimentClient.getIsTreatmentOn(Experiment.LINK_BASED_JOIN)

    /**
     * The request goes through the 30-second throttle; with the experiment off it is only logged
     * and dropped.
     */
    override fun loadScheduledCalls() {
        if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SCHEDULED_CALLS)) {
            loadScheduledCallsSubject.onNext(true/*isImmediate*/)
        } else {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "IGNORING load request because Experiment.${Experiment.UPDATE_SCHEDULED_CALLS} is OFF")
            }
        }
    }

    /**
     * Request code 0 and the same action and component are used every time. Intent matching
     * ignores extras, so the no-argument form passed to cancel() also cancels an alarm armed with
     * a uuid, and FLAG_UPDATE_CURRENT replaces the uuid extra on the existing PendingIntent.
     */
    private fun buildPendingIntent(reservationId: String? = null): PendingIntent {
        val i = Intent(vidaApplication, TwilioBroadcastReceiver::class.java)
            .apply {
                action = TwilioManager.ACTION_ALARM_JOIN_ROOM
                if (reservationId != null) {
                    putExtra("uuid", reservationId)
                }
            }
        return PendingIntent
            .getBroadcast(vidaApplication, 0, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The old alarm is cancelled and the receiver enabled before the guards, so an early return
     * leaves no alarm armed but the receiver still enabled.
     */
    override fun enableAlarm() {
        val am = vidaApplication.alarmManager
        am.cancel(buildPendingIntent())

        vidaApplication.packageManager.setComponentEnabledSetting(
            ComponentName(vidaApplication, TwilioBroadcastReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED/*newState*/,
            PackageManager.DONT_KILL_APP/*flags*/
        )

        val nextScheduledCall = scheduledCallManager.getNextScheduledCall() ?: return
        if (!isJoinRoomEnabled()) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022enableAlarm(): Experiment.LINK_BASED_JOIN is not enabled")
            }
            return
        }
        val uuid = nextScheduledCall.uuid
        if (uuid == null) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022enableAlarm(): ScheduledCall has no uuid")
            }
            return
        }
        if (!nextScheduledCall.isScheduled) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022enableAlarm(): ScheduledCall is no longer scheduled or rescheduled-to")
            }
            return
        }
        if (nextScheduledCall.scheduledEndTime.isBeforeNow) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022enableAlarm(): ScheduledCall window has closed")
            }
            return
        }
        // Null means every milestone of the call has passed, so no alarm is set after the cancel
        // above.
        val nextAlarmDateTime = nextAlarmDateTime(nextScheduledCall)
        if (nextAlarmDateTime != null) {
            val (nextAlarmFor, nextAlarmDateTime) = nextAlarmDateTime
            if (VLog.loggingLevel != Level.OFF) {
                VLog.d(
                    logTag(), "TMC\u2022enableAlarm(): Setting Alarm for ScheduledCall $uuid for " +
                        "$nextAlarmFor at $nextAlarmDateTime which starts at ${nextScheduledCall.scheduledStartTime}"
                )
            }
            // The chosen stage is stored before arming, so onAlarmNext knows which notification
            // the alarm is for when it fires.
            nextAlarmToShow = nextAlarmFor
            // A stage whose time has already passed is handled at once instead of being armed in
            // the past.
            if (nextAlarmDateTime.isBeforeNow) {
                onAlarmNext(nextScheduledCall)
            } else if (isAtLeastApi23()) {
                // setExactAndAllowWhileIdle lets the alarm fire while the device is idle on API 23
                // and above; older versions use setExact.
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarmDateTime.millis, buildPendingIntent(uuid))
            } else {
                am.setExact(AlarmManager.RTC_WAKEUP, nextAlarmDateTime.millis, buildPendingIntent(uuid))
            }
        } else if (VLog.loggingLevel != Level.OFF) {
            VLog.d(logTag(), "TMC\u2022enableAlarm(): Cleared Alarm for ScheduledCall")
        }
    }

    /**
     * A new alarm key starts a new cycle and resets both stored stages to None. The first matching
     * case wins. With check-in at 9:40, waiting at 9:55, start at 10:00 and end at 10:30: at 9:50
     * the result is JoinReminder at 9:55. At 9:57, with no reminder shown, it is JoinReminder at
     * 9:55, which is past, so enableAlarm fires it at once. After the reminder it becomes JoinNow
     * at 10:00, and after 10:30 it is null.
     */
    private fun nextAlarmDateTime(scheduledCall: ScheduledCall): Pair<AlarmFor, DateTime>? {
        val newAlarmKey = scheduledCall.alarmKey
        if (currentAlarmKey != newAlarmKey) {
            currentAlarmKey = newAlarmKey
            currentAlarmFor = AlarmFor.None
            nextAlarmToShow = AlarmFor.None
        }
        return when {
            scheduledCall.checkInStartTime.isAfterNow && isPreconsultCheckInEnabled() ->
                Pair(AlarmFor.CheckIn, scheduledCall.checkInStartTime)
            scheduledCall.waitingStartTime.isAfterNow ->
                Pair(AlarmFor.JoinReminder, scheduledCall.waitingStartTime)
            scheduledCall.scheduledStartTime.isAfterNow && currentAlarmFor != AlarmFor.JoinReminder ->
                Pair(AlarmFor.JoinReminder, scheduledCall.waitingStartTime)
            scheduledCall.scheduledEndTime.isAfterNow ->
                Pair(AlarmFor.JoinNow, scheduledCall.scheduledStartTime)
            else -> null
        }
    }

    /**
     * Disabling the receiver component stops any alarm broadcast from reaching it, on top of
     * cancelling the PendingIntent.
     */
    override fun disableAlarm() {
        val am = vidaApplication.alarmManager
        am.cancel(buildPendingIntent())

        vidaApplication.packageManager.setComponentEnabledSetting(
            ComponentName(vidaApplication, TwilioBroadcastReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED/*newState*/,
            PackageManager.DONT_KILL_APP/*flags*/
        )
    }

    /**
     * Acts only when the alarm's uuid extra matches the current next scheduled call; an alarm left
     * over for another call is logged and ignored.
     */
    override fun onAlarm(intent: Intent) {
        val nextScheduledCall = scheduledCallManager.getNextScheduledCall() ?: return
        val uuid = nextScheduledCall.uuid ?: return
        val flagUuid = intent.getStringExtra("uuid")
        if (uuid == flagUuid && !flagUuid.isNullOrBlank()) {
            onAlarmNext(nextScheduledCall)
        } else if (VLog.loggingLevel != Level.OFF) {
            VLog.w(logTag(), "TMC\u2022onAlarm(): latest scheduled call $uuid does not match notification alarm $flagUuid")
        }
    }

    /**
     * Repeats enableAlarm's guards because it is reached both from the alarm broadcast and
     * directly from enableAlarm when a stage time has already passed.
     */
    private fun onAlarmNext(scheduledCall: ScheduledCall) {
        if (!isJoinRoomEnabled()) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022onAlarmNext(): Experiment.LINK_BASED_JOIN is not enabled")
            }
            return
        }
        val uuid = scheduledCall.uuid
        if (uuid == null) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022onAlarmNext(): ScheduledCall has no uuid")
            }
            return
        }
        if (!scheduledCall.isScheduled) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022onAlarmNext(): ScheduledCall is no longer scheduled or rescheduled-to")
            }
            return
        }
        if (scheduledCall.scheduledEndTime.isBeforeNow) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.w(logTag(), "TMC\u2022onAlarmNext(): ScheduledCall window has closed")
            }
            return
        }
        // The stored shown stage keeps each stage from notifying twice. It also stops the
        // enableAlarm-to-onAlarmNext path from running the same stage again straight away.
        if (currentAlarmFor == nextAlarmToShow) {
            if (VLog.loggingLevel != Level.OFF) {
                VLog.d(logTag(), "TMC\u2022onAlarmNext(): ScheduledCall alarm already shown for $nextAlarmToShow")
            }
            return
        } else {
            currentAlarmFor = nextAlarmToShow
        }
        val isDisconnected = isDisconnected()
        val isBackgrounded = VidaApplication.isTrueBackgrounded()
        // Milliseconds until the call window closes, used as the notification timeout; with an end
        // of 10:30 and a current time of 10:00, this is 1,800,000.
        val timeout = scheduledCall.scheduledEndTime.millis - DateTime.now().millis
        // A None stage reaches the else branch and returns without re-arming.
        when (nextAlarmToShow) {
            AlarmFor.CheckIn -> onAlarmNextCheckIn(scheduledCall, timeout, isDisconnected, isBackgrounded)
            // With preconsult check-in enabled, a member who is not checked in gets the CheckIn notification
            AlarmFor.JoinReminder -> {
                if (!scheduledCall.isCheckedIn() && isPreconsultCheckInEnabled()) {
                    onAlarmNextCheckIn(scheduledCall, timeout, isDisconnected, isBackgrounded)
                } else {
                    onAlarmNextJoinReminder(scheduledCall, timeout, isDisconnected, isBackgrounded)
                }
            }
            AlarmFor.JoinNow -> onAlarmNextJoinNow(scheduledCall, timeout, isDisconnected, isBackgrounded)
            else -> return
        }
        // Always re-enable the NEXT alarm.
        enableAlarm()
    }

    private fun onAlarmNextCheckIn(
        scheduledCall: ScheduledCall,
        timeout: Long,
        isDisconnected: Boolean,
        isBackgrounded: Boolean
    ) {
        val isCheckedIn = scheduledCall.isCheckedIn()
        if (VLog.loggingLevel != Level.OFF) {
            VLog.d(
                logTag(), "TMC\u2022onAlarmNextCheckIn(): isDisconnected = $isDisconnected" +
                    " : isBackgrounded = $isBackgrounded : isCheckedIn = $isCheckedIn"
            )
        }
        // The check-in notice appears only when no room is connected, the app is in the background
        // and the member has not checked in. uuid is non-null here because onAlarmNext returned
        // early on a null uuid.
        if (isDisconnected && isBackgrounded && (!isCheckedIn)) {
            vidaNotifications.showCheckInNotification(scheduledCall.uuid!!, timeout)
        }
    }

    private fun onAlarmNextJoinReminder(
        scheduledCall: ScheduledCall,
        timeout: Long,
        isDisconnected: Boolean,
        isBackgrounded: Boolean
    ) {
        if (VLog.loggingLevel != Level.OFF) {
            VLog.d(logTag(), "TMC\u2022onAlarmNextJoinReminder(): isDisconnected = $isDisconnected : isBackgrounded = $isBackgrounded")
        }
        // Any check-in notice is removed first, so the join reminder takes its place.
        vidaNotifications.clearCheckInNotification()
        showJoinRoomNotification(scheduledCall, timeout, isDisconnected, isBackgrounded, R.string.notification_join_room_soon_title)
    }

    private fun onAlarmNextJoinNow(
        scheduledCall: ScheduledCall,
        timeout: Long,
        isDisconnected: Boolean,
        isBackgrounded: Boolean
    ) {
        if (VLog.loggingLevel != Level.OFF) {
            VLog.d(logTag(), "TMC\u2022onAlarmNextJoinNow(): isDisconnected = $isDisconnected : isBackgrounded = $isBackgrounded")
        }
        // The earlier join-room notification is cleared before the join-now version is shown with
        // its own title.
        vidaNotifications.clearJoinRoomNotification()
        showJoinRoomNotification(scheduledCall, timeout, isDisconnected, isBackgrounded, R.string.notification_join_room_now_title)
    }

    private fun showJoinRoomNotification(
        scheduledCall: ScheduledCall,
        timeout: Long,
        isDisconnected: Boolean,
        isBackgrounded: Boolean,
        @StringRes titleRes: Int
    ) {
        // Nothing is shown while a room is connected or connecting. The coach profile is fetched
        // once and delivered on the main thread to the handler, which gets the backgrounded flag,
        // and the subscription is registered with RxUtil.disposeOnLogout.
        if (isDisconnected) {
            RxUtil.disposeOnLogout(
                coachProfilesRepository.getCoachProfileFromResourceUri(scheduledCall.coachResourceURI)
                    .observeOnce()
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = { logError(it) },
                        onNext = ShowJoinRoomNotificationHandler(isBackgrounded, this, titleRes, scheduledCall, timeout)
                    )
            )
        }
    }

    private fun isPreconsultCheckInEnabled(): Boolean = experimentClient.getIsTreatmentOn(Experiment.PRECONSULT_CHECK_IN_EXPERIENCE)

    /**
     * Session-data join: autoAnswer is false, and the session's scheduled call uuid serves as the
     * reservation id.
     */
    override fun connectVideo(sessionData: TwilioSessionData): Observable<Result<Intent>> =
        connectVideo(sessionData, sessionData.scheduledCallUuid, false/*autoAnswer*/)

    override fun connectVideo(reservationId: String): Observable<Result<Intent>> = connectVideo(null, reservationId, autoAnswer = true)

    /**
     * switchMap starts a new join flow for each login emission and drops the previous one. The
     * synchronized block covers only choosing and building the inner Observable, not running it.
     * startSession first marks "CONNECT" if nothing is connected. Without autoAnswer, a non-null
     * startOrResumeSession result means the session's room is already current or has just claimed
     * the "CONNECT" marker, and the room is built from the session data.
     */
    private fun connectVideo(
        sessionData: TwilioSessionData? = null,
        reservationId: String? = null,
        autoAnswer: Boolean = false
    ): Observable<Result<Intent>> {
        val obsLogIn = loginManager.whenLoggedIn
            .observeOnMainThread()
        return obsLogIn.switchMap { _ ->
            synchronized(roomIdObservable) {
                startSession()
                if (!autoAnswer && startOrResumeSession(sessionData) != null) {
                    /* Returning invited member */
                    buildRoom(sessionData!!)
                } else if (reservationId == null) {
                    /* Starting new session with given twilio room data */
                    if (isConnected() && roomId != sessionData?.roomId) {
                        disconnectVideo()
                        startSession()
                    }
                    // Only true counts here: the marker was "CONNECT" and now holds the session's
                    // room id.
                    if (startOrResumeSession(sessionData) == true) {
                        buildRoom(sessionData!!)
                    } else {
                        Result.failureObserved("invalid session data or session already started")
                    }
                } else {
                    /* Validating reservation first */
                    val roomRequest = TwilioRoomJoin(scheduledCallManager, reservationId)
                    val flowRequest = roomRequest.toObservableResult()
                        .flatMapObservableResult { buildRoomOrError(it, autoAnswer) }
                        .observeOnce()
                    flowRequest.observeOnMainThread().doOnErrorOrFailure { error ->
                        error?.let { logError(it) }
                        runOnHandler {
                            disconnectVideo()
                        }
                    }
                }
            }
        }
    }

    private fun buildRoom(sessionData: TwilioSessionData): Observable<Result<Intent>> {
        // Taken once: the profiles stream keeps watching (cache, then network), and each intent
        // it gave would start the call screen again.
        val teamsRequest = coachProfilesRepository.getCoachProfiles()
            .resultFlatMap(BuildRoomProfilesMapper(sessionData, this))
            .observeOnce()
        return teamsRequest
    }

    /**
     * Unlike the profiles overload, this one does not take a single value itself; the reservation
     * path in connectVideo applies observeOnce after it.
     */
    private fun buildRoom(
        autoAnswer: Boolean,
        connectionData: TwilioConnectionData,
        scheduledCall: ScheduledCall
    ): Observable<Result<Intent>> {
        val teamsRequest = teamsRepository.getTeams()
            .resultFlatMap(BuildRoomTeamsMapper(scheduledCall, this, autoAnswer, connectionData))
        return teamsRequest
    }

    /**
     * The checks run in order and the first match wins; a call that is both cancelled and too late
     * fails as CANCELLED. A too-early call fails unless check-in is enabled and its check-in
     * window has opened, in which case the check-in screen Intent is returned.
     */
    internal fun buildRoomOrError(data: TwilioRoomJoinResponse, autoAnswer: Boolean): Observable<Result<Intent>> {
        val video = data.scheduledCall
        if (video == null) {
            return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_CALL_UNAUTHORIZED))
        } else if (video.isCancelled) {
            return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_CANCELLED, video))
        } else if (video.isRescheduled) {
            return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_RESCHEDULED, video))
        } else if (video.isTooLate || data.statusCode == TwilioRoomJoin.STATUS_CODE_TOO_LATE || data.errorCode == "JOIN_ROOM_EXPIRED") {
            return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_TOO_LATE, video))
        } else if ((video.isTooEarly || data.statusCode == TwilioRoomJoin.STATUS_CODE_TOO_EARLY || data.errorCode == "JOIN_ROOM_TOO_EARLY")) {
            if (video.checkInStartTime.isAfterNow || !isPreconsultCheckInEnabled()) {
                return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_TOO_EARLY, video))
            }
            val target = LinkTarget.PreconsultCheckIn(video.uuid!!, null /*scheduledCall*/, false /*failure*/)
            val intent = target.generateIntent(vidaApplication)
            return Result.successObserved(intent)
        } else if (!video.isCheckedIn() && video.scheduledStartTime.isAfterNow && isPreconsultCheckInEnabled()) {
            val target = LinkTarget.PreconsultCheckIn(video.uuid!!, null /*scheduledCall*/, false /*failure*/)
            val intent = target.generateIntent(vidaApplication)
            return Result.successObserved(intent)
        } else if (data.roomId.isNullOrBlank() || data.roomToken.isNullOrBlank() || data.errorCode != "SUCCESS") {
            return Result.failureObserved(TwilioRoomJoin.fromStatusCode(TwilioRoomJoin.STATUS_CODE_USER_UNAUTHORIZED))
        } else {
            // Being connected to another room forces a disconnect and a fresh "CONNECT" marker
            // before joining this one.
            if (isConnected() && data.roomId != roomId) {
                disconnectVideo()
                startSession()
            }
            return buildRoom(autoAnswer, TwilioConnectionData(data.roomId, data.roomToken), video)
        }
    }

    /**
     * Only a fully disconnected state (empty room id) moves to "CONNECT"; a connecting or
     * connected state is left as it is.
     */
    private fun startSession() {
        synchronized(roomIdObservable) {
            if (isDisconnected()) {
                // Marking that connecting the room api has started
                roomId = "CONNECT"
            }
        }
    }

    /**
     * Returns false when the session's room is already the current room, and true after claiming
     * the "CONNECT" marker for a non-blank session room. It returns null for null session or
     * connection data and for any other state; with a current room "r1" and session room "r2", the
     * result is null and nothing changes.
     */
    override fun startOrResumeSession(sessionData: TwilioSessionData?): Boolean? {
        synchronized(roomIdObservable) {
            if (sessionData?.connectionData != null) {
                val twilioStatus = roomId
                val sessionStatus = sessionData.roomId
                when {
                    twilioStatus == sessionStatus -> return false
                    twilioStatus == "CONNECT" && !sessionStatus.isNullOrBlank() -> {
                        roomId = sessionStatus
                        return true
                    }
                }
            }
            return null
        }
    }

    /**
     * The invite notification is cleared, then the existing session is returned; if there is none,
     * a new one is created from this data and stored, so later session data is ignored until a
     * disconnect.
     */
    override fun resumeSession(twilioSessionData: TwilioSessionData) = synchronized(roomIdObservable) {
        // Clear outstanding room invite notification
        vidaNotifications.clearRTCInviteNotification()

        roomSession ?: TwilioSessionImp(vidaApplication, storageHelper, this, twilioSessionData)
            .also { roomSession = it }
    }

    override fun isSessionActive(): Boolean = synchronized(roomIdObservable) { roomSession != null }

    /**
     * A decline goes ahead even when this room is not the active one; a hang-up is tracked only
     * when it was. The later reload sends !declined as the fetch flag and still passes through the
     * 30-second throttle.
     */
    @UiThread
    override fun disconnectVideo(roomId: String, declined: Boolean) {
        val (canDisconnect, scheduledCallUuid) = ensureDisconnected(roomId)
        if (canDisconnect || declined) {
            // Clear active call notification
            TwilioService.removeCallActiveNotification(vidaApplication)
            if (declined) {
                // Track the decline before calling the room exit api
                twilioTracker.trackUserDeclined(scheduledCallUuid, loginManager.loggedInUserUuid)
                TwilioRoomExit(roomId).executeAsync()
            } else {
                twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.USER_HUNG_UP)
            }
            // Reload scheduled calls after a delay
            runOnHandler(10f) {
                loadScheduledCallsSubject.onNext(!declined)
            }
        }
    }

    /**
     * With no session, a "CONNECT" state is reset and an already-empty one is left alone. A
     * matching session is detached and cleared before it.disconnect() is called, and the
     * participant id counters restart at 1. A room id that does not match changes nothing. The
     * first value is true only when a non-blank active room equals the given id.
     */
    private fun ensureDisconnected(roomId: String) = synchronized(roomIdObservable) {
        val scheduledCallUuid = roomSession?.twilioSessionData?.scheduledCallUuid
        val activeRoomId = roomSession?.twilioSessionData?.roomId
        when {
            activeRoomId == null -> {
                if (isConnecting()) {
                    // Still connecting: reset the room state
                    roomIntent = null
                    this.roomId = ""
                }
            }
            activeRoomId == roomId -> {
                roomSession?.also {
                    roomSession = null
                    roomIntent = null
                    this.roomId = ""
                    it.disconnect()
                    roomParticipants.clear()
                    UserDetail.unknownCounter.set(1)
                    TwilioParticipant.stableIdCounter.set(1)
                }
            }
        }
        return@synchronized Pair(!activeRoomId.isNullOrBlank() && activeRoomId == roomId, scheduledCallUuid)
    }

    /**
     * Get-or-create keyed by the remote participant's identity; an existing entry is returned
     * unchanged.
     */
    override fun ensureParticipant(participant: RemoteParticipant): UserDetail {
        var result = roomParticipants[participant.identity]
        if (result == null) {
            result = UserDetail(participant)
            roomParticipants[participant.identity] = result
        }
        return result
    }

    override fun ensureParticipant(participant: User): UserDetail {
        var result = roomParticipants[participant.uuid]
        if (result == null) {
            result = UserDetail(participant)
            roomParticipants[participant.uuid] = result
        }
        return result
    }

    /**
     * The link is tracked first, then joined through the reservation path with autoAnswer set.
     */
    override fun connectVideo(link: LinkTarget.JoinRoom): Observable<Result<Intent>> {
        twilioTracker.trackCallLink(link)
        return connectVideo(reservationId = link.reservationId, autoAnswer = true)
    }

    /**
     * These stage and key values are stored with StorageHelper, so alarm progress persists across
     * process restarts. The non-null assertion relies on the default value passed to get.
     */
    private var currentAlarmFor: AlarmFor
        get() = storageHelper.get(TwilioManager.KEY_ALARM_FOR, AlarmFor::class.java, AlarmFor.None)!!
        set(alarmFor) {
            storageHelper.put(TwilioManager.KEY_ALARM_FOR, alarmFor)
        }

    private var currentAlarmKey: String
        get() = storageHelper.get(TwilioManager.KEY_ALARM_KEY, String::class.java, "")!!
        set(alarmKey) {
            storageHelper.put(TwilioManager.KEY_ALARM_KEY, alarmKey)
        }

    private var nextAlarmToShow: AlarmFor
        get() = storageHelper.get(TwilioManager.KEY_ALARM_NEXT, AlarmFor::class.java, AlarmFor.None)!!
        set(alarmFor) {
            storageHelper.put(TwilioManager.KEY_ALARM_NEXT, alarmFor)
        }

    /**
     * The experiment config is parsed as a JSON list of model names and matched exactly against
     * Build.MODEL; with ["A","B"] and the model "B", the result is true. Any exception, including
     * config that does not parse to a list, is logged and gives false.
     */
    override fun isBlacklistedDeviceModel(experiment: Experiment): Boolean {
        try {
            val config = experimentClient.getTreatmentWithConfig(experiment).config()
            val blacklistedModelList = GsonUtil.getStaticGson()
                .fromJson<List<String>>(config, object : TypeToken<List<String>>() {}.type)
            val isBlacklistedDeviceModel = blacklistedModelList.contains(Build.MODEL)
            if (VLog.loggingLevel != Level.OFF) {
                VLog.d(logTag(), "isBlacklistedDeviceModel(): $experiment = $isBlacklistedDeviceModel")
            }
            return isBlacklistedDeviceModel
        } catch (error: Throwable) {
            logError(error)
            return false
        }
    }

    /**
     * "CONNECT" is non-blank, so it must be excluded explicitly to mean a real room.
     */
    private fun isConnected(): Boolean = synchronized(roomIdObservable) { roomId.isNotBlank() && !isConnecting() }

    private fun isConnecting(): Boolean = synchronized(roomIdObservable) { roomId == "CONNECT" }

    private fun isDisconnected(): Boolean = synchronized(roomIdObservable) { roomId.isEmpty() }

    /**
     * True while any non-empty room state (including "CONNECT") is set and the session reports its
     * waiting room closed; with no session, it is false.
     */
    override fun isInProgress(): Boolean =
        synchronized(roomIdObservable) {
            roomId.isNotBlank() && roomSession?.isWaitingRoomClosed?.get() == true
        }

    /**
     * The order follows the call's timeline; None means no stage has been chosen or shown in the
     * current alarm cycle.
     */
    private enum class AlarmFor { None, CheckIn, JoinReminder, JoinNow }
}
