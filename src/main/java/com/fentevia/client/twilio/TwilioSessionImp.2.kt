package com.fentevia.client.twilio

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail
import com.fentevia.client.model.uniqueId
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.TwilioActionTracker
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import tvi.webrtc.voiceengine.WebRtcAudioManager
import tvi.webrtc.voiceengine.WebRtcAudioUtils

class TwilioSessionImp(
    val vidaApplication: VidaApplication,
    val storageHelper: StorageHelper,
    private val twilioManager: TwilioManager,
    val twilioSessionData: TwilioSessionData
) : TwilioSession, ThreadUtil {

    private var twilioRoom: Room? = null

    /**
     * Delegated to twilioSessionData, so every read goes back to that object instead of a value
     * copied here.
     */
    private val scheduledCallUuid: String by twilioSessionData::scheduledCallUuid

    /**
     * A session with no scheduled call has no waiting room, so it starts with the room already
     * closed.
     */
    val isWaitingRoomClosed = AtomicBoolean(twilioSessionData.scheduledCall == null)
    /**
     * Local audio and video start on only when the waiting room is already closed; the value is
     * copied once at construction and does not follow later changes to isWaitingRoomClosed.
     */
    private val isLocalAudioEnabled = AtomicBoolean(isWaitingRoomClosed.get())
    private val isLocalVideoEnabled = AtomicBoolean(isWaitingRoomClosed.get())
    private val isPresentScreenMode = AtomicBoolean()

    private val cameraCoordinator = CameraCoordinator()

    private val cameraSelectedSubject = BehaviorSubject.create<Triple<String, Boolean, CameraConfig?>>()
    private val recordingSubject = BehaviorSubject.create<Boolean>()
    private val mainVideoChangedSubject = BehaviorSubject.create<RemoteVideoTrack>()
    /**
     * BehaviorSubjects replay their latest value to new subscribers; this one starts as true,
     * reconnecting as false, and the participant list as empty.
     */
    private val mainVideoEnabledSubject = BehaviorSubject.createDefault(true)
    private val remoteParticipantsSubject = BehaviorSubject.createDefault<List<TwilioParticipant>>(emptyList())
    private val remoteParticipantJoinedSubject = PublishSubject.create<UserDetail>()
    private val remoteNetworkQualitySubject = BehaviorSubject.create<TwilioParticipant>()
    private val localNetworkQualitySubject = BehaviorSubject.create<Pair<NetworkQualityLevel, Boolean>>()
    /**
     * Pairs are ordered new first and old second, either of which may be null.
     */
    private val pinChangedSubject = BehaviorSubject.create<Pair<TwilioParticipant?, TwilioParticipant?>>()
    private val profileChangedSubject = BehaviorSubject.create<TwilioParticipant>()
    private val speakerChangedSubject = BehaviorSubject.create<Pair<TwilioParticipant?, TwilioParticipant?>>()
    private val audioEnabledSubject = BehaviorSubject.create<TwilioParticipant>()
    private val videoEnabledSubject = BehaviorSubject.create<TwilioParticipant>()
    /**
     * PublishSubjects do not replay, so a subscriber added after the call ends never sees the
     * event.
     */
    private val callEndedSubject = PublishSubject.create<Unit>()
    private val coachEndedCallSubject = PublishSubject.create<Unit>()
    private val joinCallErrorSubject = PublishSubject.create<Unit>()
    private val connectionLostSubject = PublishSubject.create<Int>()
    private val reconnectingSubject = BehaviorSubject.createDefault(false)
    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so retries added
     * after callEnded never run unless this field is replaced.
     */
    private var publishRetryDisposables = CompositeDisposable()

    /**
     * Side effects in doOnNext run once per subscriber per item, so tracking here and below
     * repeats for each subscriber and does not happen while nobody subscribes.
     */
    override val cameraSelected: Observable<Triple<String, Boolean, CameraConfig?>> =
        cameraSelectedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                // The level check skips building the message when logging is off; runCatching
                // keeps a failing toString from breaking the stream and logs the error message in
                // its place.
                VLog.d(logTag(), runCatching { "TVC\u2022cameraSelected: $it" }.getOrElse { error -> error.message })
            }
            // An empty camera id in the first slot is tracked as a screen share.
            if (it.first.isEmpty()) {
                twilioTracker.trackShareScreen(scheduledCallUuid)
            }
        }

    override val recording: Observable<Boolean> =
        recordingSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022recording: $it" }.getOrElse { error -> error.message })
            }
        }

    override val mainVideoChanged: Observable<RemoteVideoTrack> =
        mainVideoChangedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022mainVideoChanged: remote track sid = ${it.sid}" }.getOrElse { error -> error.message })
            }
        }

    override val mainVideoEnabled: Observable<Boolean> =
        mainVideoEnabledSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022mainVideoEnabled: $it" }.getOrElse { error -> error.message })
            }
        }

    override val remoteParticipants: Observable<List<TwilioParticipant>> =
        remoteParticipantsSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022remoteParticipants: $it" }.getOrElse { error -> error.message })
            }
        }

    override val remoteParticipantJoined: Observable<UserDetail> =
        remoteParticipantJoinedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022remoteParticipantJoined: $it" }.getOrElse { error -> error.message })
            }
            twilioTracker.trackParticipantJoined(scheduledCallUuid, it)
        }

    override val pinChanged: Observable<Pair<TwilioParticipant?, TwilioParticipant?>> =
        pinChangedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022pinChanged: new = ${it.first} : old = ${it.second}" }.getOrElse { error -> error.message })
            }
        }

    override val profileChanged: Observable<TwilioParticipant> =
        profileChangedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022profileChanged: new = $it" }.getOrElse { error -> error.message })
            }
        }

    override val speakerChanged: Observable<Pair<TwilioParticipant?, TwilioParticipant?>> =
        speakerChangedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching {
                    "TVC\u2022speakerChanged: new = ${it.first} : old = ${it.second}" +
                            " : dominant speaker = ${twilioRoom?.dominantSpeaker?.uniqueId}"
                }.getOrElse { error -> error.message })
            }
            // The main video follows the new speaker on every emission, once for each subscriber.
            updateMainVideo(it.first)
        }

    override val audioEnabled: Observable<TwilioParticipant> =
        audioEnabledSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022audioEnabled: new = $it" }.getOrElse { error -> error.message })
            }
        }

    override val videoEnabled: Observable<TwilioParticipant> =
        videoEnabledSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022videoEnabled: new = $it" }.getOrElse { error -> error.message })
            }
        }

    override val remoteNetworkQuality: Observable<TwilioParticipant> =
        remoteNetworkQualitySubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022remoteNetworkQuality: ${it.remote.networkQualityLevel} for $it" }.getOrElse { error -> error.message })
            }
            // Every remote network quality change triggers a camera config request for that
            // participant.
            requestCameraConfig(it)
        }

    override val localNetworkQuality: Observable<Pair<NetworkQualityLevel, Boolean>> =
        localNetworkQualitySubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022localNetworkQuality: $it" }.getOrElse { error -> error.message })
            }
        }

    override val callEnded: Observable<Unit> =
        callEndedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022callEnded" }.getOrElse { error -> error.message })
            }
        }

    override val coachEndedCall: Observable<Unit> =
        coachEndedCallSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022coachEndedCall" }.getOrElse { error -> error.message })
            }
            // Every coach hang-up, join failure or lost connection is recorded as the user's
            // call-ended reason for this scheduled call.
            twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.PROVIDER_HUNG_UP)
        }

    override val joinCallError: Observable<Unit> =
        joinCallErrorSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022joinCallError" }.getOrElse { error -> error.message })
            }
            twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.JOIN_CALL_FAILED)
        }

    override val connectionLost: Observable<Int> =
        connectionLostSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022connectionLost: $it" }.getOrElse { error -> error.message })
            }
            twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.CONNECTION_LOST)
        }

    override val reconnecting: Observable<Boolean> =
        reconnectingSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022reconnecting: $it" }.getOrElse { error -> error.message })
            }
        }

    init {
        // Devices on these lists switch to WebRTC's own audio processing
        with(twilioManager) {
            val useSoftCancellation = isBlacklistedDeviceModel(Experiment.BLACKLISTED_AEC_MODELS)
            val useSoftGainControl = isBlacklistedDeviceModel(Experiment.BLACKLISTED_AUTO_GAIN_MODELS)
            val useSoftNoiseSuppression = isBlacklistedDeviceModel(Experiment.BLACKLISTED_NOISE_SUPPRESSION_MODELS)
            val useSoftSamplingRate = isBlacklistedDeviceModel(Experiment.BLACKLISTED_OPEN_SL_ES_MODELS)

            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022init: use software echo cancellation = $useSoftCancellation" }.getOrElse { error -> error.message })
            }
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022init: use software gain control = $useSoftGainControl" }.getOrElse { error -> error.message })
            }
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022init: use software noise suppression = $useSoftNoiseSuppression" }.getOrElse { error -> error.message })
            }
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022init: blacklist for OpenSL ES = $useSoftSamplingRate" }.getOrElse { error -> error.message })
            }

            // Each flag is true only when the device model is on the matching experiment list;
            // these are static WebRTC setters, so every new session overwrites the values for the
            // whole process.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(useSoftCancellation)
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(useSoftGainControl)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(useSoftNoiseSuppression)
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(useSoftSamplingRate)
        }

        // Uuids already announced, so each participant triggers the joined sound at most once per
        // call, even after rejoining.
        val announce = ConcurrentHashMap<String, UserDetail>()

        // putIfAbsent returns null only for the first arrival of a uuid, so duplicates are dropped
        // before the throttle; throttleFirst then drops the sound for further distinct joins
        // inside the DEBOUNCE_X_LARGE window.
        val callJoinDisposable = remoteParticipantJoinedSubject
            .filter { announce.putIfAbsent(it.uuid, it) == null }
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { VLog.e(logTag(), it.message) },
                onNext = { TwilioService.playJoinedSound(vidaApplication) }
            )

        // Ending the call stops pending publish retries and join sounds and clears the announced
        // set, so a later call can announce the same participants again.
        callEndedSubject
            .subscribeBy(
                onError = { VLog.e(logTag(), it.message) },
                onNext = {
                    publishRetryDisposables.dispose()
                    callJoinDisposable.dispose()
                    announce.clear()
                }
            )
    }

    companion object

}
