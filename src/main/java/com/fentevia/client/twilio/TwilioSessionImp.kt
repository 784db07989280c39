/*
 * Runs one Twilio Video call: it connects to a room with the local audio, video or screen tracks,
 * turns room, participant and data-track callbacks into RxJava subjects, and exposes each subject
 * as an Observable that logs and sometimes reports to a tracker. The remote participant list lives
 * in one BehaviorSubject whose helpers lock on the subject, then copy or mutate the list and
 * re-emit it. CameraCoordinator owns the capturers and local tracks, republishes the chosen track
 * after every camera selection and trades JSON camera-config messages with peers over the data
 * track. acceptCall connects or replays an existing room; disconnect tears it down and emits
 * callEnded.
 */
package com.fentevia.client.twilio

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.view.OrientationEventListener
import android.widget.Toast
import androidx.annotation.UiThread
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonObject
import com.twilio.video.AudioOptions
import com.twilio.video.BandwidthProfileMode
import com.twilio.video.BandwidthProfileOptions
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.DataTrackOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalTrackPublicationOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityConfiguration
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityVerbosity
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.ScreenCapturer
import com.twilio.video.TrackPriority
import com.twilio.video.TrackSwitchOffMode
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoBandwidthProfileOptions
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoContentPreferencesMode
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.cameraManager
import com.fentevia.client.extensions.toString
import com.fentevia.client.extensions.windowManager
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.UserDetail
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.model.uniqueId
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.DeviceOrientation
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logDebug
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.util.logVerbose
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.TwilioActionTracker
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerationAndroid
import tvi.webrtc.voiceengine.WebRtcAudioManager
import tvi.webrtc.voiceengine.WebRtcAudioUtils

// Manages the state and event streams of a Twilio video call.
@StabilityInferred(parameters = 0)
internal class TwilioSessionImp(
    val vidaApplication: VidaApplication,
    val storageHelper: StorageHelper,
    private val twilioManager: TwilioManager,
    override val twilioSessionData: TwilioSessionData
) : TwilioSession, ThreadUtil {

    /**
     * Set only by acceptCall when it connects and cleared by disconnect. While it is null,
     * localParticipant is null too, so the publish step in onCameraSelected, ensureLocalData's
     * publish and the dominant-speaker lookups all do nothing.
     */
    private var twilioRoom: Room? = null

    /**
     * Delegates to the session data's property, so every tracker call reads the current
     * scheduledCallUuid at the moment it fires rather than a copy taken at construction.
     */
    private val scheduledCallUuid by twilioSessionData::scheduledCallUuid

    /**
     * Without a scheduled call the waiting room counts as closed from the start. The two flags
     * below copy this value, so they are declared after it and would read false if moved above it.
     */
    override val isWaitingRoomClosed = AtomicBoolean(twilioSessionData.scheduledCall == null)
    /**
     * Local audio and video tracks are created enabled only when their own flag and
     * isWaitingRoomClosed are both true; with a scheduled call all three start false, so new
     * tracks start muted.
     */
    override val isLocalAudioEnabled = AtomicBoolean(isWaitingRoomClosed.get())
    override val isLocalVideoEnabled = AtomicBoolean(isWaitingRoomClosed.get())
    /**
     * Within this class it is only set back to false, by releaseLocalScreen when the screen track
     * is released.
     */
    override val isPresentScreenMode: AtomicBoolean = AtomicBoolean(false)

    /**
     * Built eagerly with the session. The local-track properties further down delegate to it, so
     * they stay null until setUpCamera, shareScreen or ensureLocalData have run.
     */
    private val cameraCoordinator = CameraCoordinator()

    /**
     * Carries camera id, whether that camera faces front, and the full config, all built in
     * onCameraSelected. The screen capturer reports an empty id, which is how cameraSelected
     * recognises a screen share.
     */
    private val cameraSelectedSubject = BehaviorSubject.create<Triple<String, Boolean, CameraConfig>>()
    private val recordingSubject = BehaviorSubject.create<Boolean>()
    /**
     * Holds the remote track currently shown as main video. Its value is null until the first
     * track is selected, and many methods treat that null as "no main video yet".
     */
    private val mainVideoChangedSubject = BehaviorSubject.create<RemoteVideoTrack>()
    /**
     * Starts true; updateMainVideo sets it to the pinned flag combined with the track's enabled
     * state, and onParticipantDisconnected sets it false when no remaining participant has active
     * video.
     */
    private val mainVideoEnabledSubject = BehaviorSubject.createDefault(true)
    /**
     * Starts with an empty list, which the value!! in participants() depends on; every later
     * onNext also passes a non-null list.
     */
    private val remoteParticipantsSubject = BehaviorSubject.createDefault<List<TwilioParticipant>>(emptyList())
    /**
     * A PublishSubject, so joins are not replayed to late subscribers; the init block also filters
     * it for the join sound.
     */
    private val remoteParticipantJoinedSubject = PublishSubject.create<UserDetail>()
    private val remoteNetworkQualitySubject = BehaviorSubject.create<TwilioParticipant>()
    /**
     * The Boolean is whether the room was reconnecting when the level arrived; it starts at
     * unknown quality and not reconnecting.
     */
    private val localNetworkQualitySubject = BehaviorSubject.createDefault<Pair<NetworkQualityLevel, Boolean>>(Pair(first = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN, second = false))
    /**
     * Emits (newly pinned participant, previously pinned participant or null) from the multi-field
     * update helper.
     */
    private val pinChangedSubject = BehaviorSubject.create<Pair<TwilioParticipant, TwilioParticipant?>>()
    private val profileChangedSubject = BehaviorSubject.create<TwilioParticipant>()
    /**
     * Emits (new dominant speaker, previous one or null); the previous one is found before all
     * flags are cleared.
     */
    private val speakerChangedSubject = BehaviorSubject.create<Pair<TwilioParticipant, TwilioParticipant?>>()
    private val audioEnabledSubject = BehaviorSubject.create<TwilioParticipant>()
    private val videoEnabledSubject = BehaviorSubject.create<TwilioParticipant>()
    /**
     * The four PublishSubjects from here on are one-shot call events and do not replay to
     * subscribers that attach later.
     */
    private val callEndedSubject = PublishSubject.create<Unit>()
    private val coachEndedCallSubject = PublishSubject.create<Unit>()
    private val joinCallErrorSubject = PublishSubject.create<Unit>()
    private val connectionLostSubject = PublishSubject.create<Int>()
    /**
     * Set true in onReconnecting and false in onReconnected; LocalParticipantListener reads its
     * value when reporting local network quality.
     */
    private val reconnectingSubject = BehaviorSubject.createDefault(false)
    /**
     * Only cleared, never disposed, so retries added after callEnded still run.
     */
    private var publishRetryDisposables = CompositeDisposable()

    /**
     * Side effects in doOnNext run once per subscription, because each subscriber gets its own
     * chain after hide(). With two subscribers the share-screen tracking fires twice per emission;
     * with none, it never fires. The same holds for every Observable below.
     */
    override val cameraSelected: Observable<Triple<String, Boolean, CameraConfig>> =
        cameraSelectedSubject.hide().doOnNext {
            // The level check skips building the message when logging is off; runCatching turns an
            // exception thrown while formatting into the exception's message, so logging never
            // breaks the stream.
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022cameraSelected: $it" }.getOrElse { error -> error.message })
            }
            // An empty camera id only comes from LocalScreenCapturer.getCameraId, so each
            // selection of the screen capturer is tracked as a screen share.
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
            // The join is tracked per subscriber here, independently of the de-duplicated join
            // sound set up in init.
            twilioTracker.trackParticipantJoined(scheduledCallUuid, it)
        }

    override val pinChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>> =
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

    override val speakerChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>> =
        speakerChangedSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching {
                    "TVC\u2022speakerChanged: new = ${it.first} : old = ${it.second}" +
                            " : dominant speaker = ${twilioRoom?.dominantSpeaker?.uniqueId}"
                }.getOrElse { error -> error.message })
            }
            // The main video follows the dominant speaker only through this side effect, so
            // speaker changes move the main video only while something subscribes to
            // speakerChanged.
            it.first.updateMainVideo()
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
            // Each network-quality or reconnecting change asks this participant for its camera
            // config, limited by the participant's remaining request count.
            it.requestCameraConfig()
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
            // Tracked as a provider hang-up; onDisconnected emits this only for the room-completed
            // error code.
            twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.PROVIDER_HUNG_UP)
        }

    override val joinCallError: Observable<Unit> =
        joinCallErrorSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022joinCallError" }.getOrElse { error -> error.message })
            }
            // Emitted by connectFailure, which covers both a failed connect and a failed video
            // subscription before any main video exists.
            twilioTracker.trackUserEnded(scheduledCallUuid, TwilioActionTracker.CallEndedReason.JOIN_CALL_FAILED)
        }

    override val connectionLost: Observable<Int> =
        connectionLostSubject.hide().doOnNext {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching { "TVC\u2022connectionLost: $it" }.getOrElse { error -> error.message })
            }
            // Carries the Twilio error code of any disconnect other than the room-completed one.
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
            // Each flag is true when the device model is on that experiment list; a true value
            // switches WebRTC to its own implementation of that audio feature.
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

            // These are static WebRTC settings, so they take effect for the whole process and must
            // be in place before any audio track is created, which is why they run during
            // construction.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(useSoftCancellation)
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(useSoftGainControl)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(useSoftNoiseSuppression)
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(useSoftSamplingRate)
        }

        // Maps participant uuid to UserDetail for the current call. putIfAbsent returns null only
        // the first time a uuid is added, so each participant can trigger the join sound at most
        // once per call.
        val announce = ConcurrentHashMap<String, UserDetail>()

        // A participant passes the filter only once per call; throttleFirst then drops further
        // joins within RxConstants.DEBOUNCE_X_LARGE milliseconds of one that played. For example,
        // two new participants joining close together produce one sound, and a participant who
        // drops and rejoins produces none.
        fun subscribeJoinSound() = remoteParticipantJoinedSubject
            .filter { announce.putIfAbsent(it.uuid, it) == null }
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { VLog.e(logTag(), it.message) },
                onNext = { TwilioService.playJoinedSound(vidaApplication) }
            )
        // Kept in a var so the callEnded handler below can dispose it and replace it with a fresh
        // subscription.
        var callJoinDisposable = subscribeJoinSound()

        // Ending the call stops pending publish retries, restarts the join-sound subscription and
        // clears the announced set, so a later call can announce the same participants again.
        callEndedSubject
            .subscribeBy(
                onError = { VLog.e(logTag(), it.message) },
                onNext = {
                    publishRetryDisposables.clear()
                    callJoinDisposable.dispose()
                    announce.clear()
                    callJoinDisposable = subscribeJoinSound()
                }
            )
    }

    /**
     * A getter without a backing field, so the Observables declared above can use it from their
     * lambdas even though it is declared after them.
     */
    private val twilioTracker
        get() = twilioManager.twilioTracker

    /**
     * Must run on the main thread. The notification is shown even when there is no connection
     * data, but the room logic runs only when connectionData is present. A second call while a
     * room exists does not reconnect; it replays the room's state through fresh listeners.
     */
    @UiThread
    override fun acceptCall() {
        this.assertCurrentlyRunningOnMainThread()
        TwilioService.showCallActiveNotification(
            vidaApplication,
            twilioSessionData.connectionData != null
        )

        twilioSessionData.connectionData?.also { connectionData ->
            var twilioRoom = this.twilioRoom
            if (null == twilioRoom) {
                // Grid mode with high priority for the dominant speaker and predicted track
                // switch-off lets Twilio manage subscribed video quality across participants.
                val bandwidthProfileOptions = VideoBandwidthProfileOptions.Builder()
                    .dominantSpeakerPriority(TrackPriority.HIGH)
                    .mode(BandwidthProfileMode.GRID)
                    .trackSwitchOffMode(TrackSwitchOffMode.PREDICTED)
                    .videoContentPreferencesMode(VideoContentPreferencesMode.AUTO)
                    .build()
                val networkQualityConfiguration = NetworkQualityConfiguration(
                    NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL,
                    NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL
                )
                // listOfNotNull lets the room be joined before any local track exists; onConnected
                // then creates the data track and calls setUpCamera, whose onCameraSelected
                // publishes the video track afterwards.
                val connectOptions = ConnectOptions.Builder(connectionData.accessToken)
                    .roomName(connectionData.roomId)
                    .audioTracks(listOfNotNull(localAudioTrack))
                    .videoTracks(listOfNotNull(localVideoTrack, localScreenTrack))
                    .enableAutomaticSubscription(true)
                    .enableDominantSpeaker(true)
                    .enableIceGatheringOnAnyAddressPorts(false)
                    .enableInsights(true)
                    .enableNetworkQuality(true)
                    .networkQualityConfiguration(networkQualityConfiguration)
                    .bandwidthProfile(BandwidthProfileOptions(bandwidthProfileOptions))
                    .build()

                // Video.connect returns the Room at once and reports the outcome later through
                // RoomListener. Storing it immediately sends any repeated acceptCall to the replay
                // branch even before onConnected arrives.
                twilioRoom = Video.connect(vidaApplication, connectOptions, RoomListener())
                this.twilioRoom = twilioRoom

                // Registers the coordinator as a process lifecycle observer so onResume can
                // re-check orientation; onDestroyRoom removes it again.
                cameraCoordinator.onCreateRoom()
            } else {
                // Room already joined: replay the connection and the current remote tracks.
                RoomListener().onConnected(twilioRoom)

                // Only the first subscribed audio and video track of each participant is replayed,
                // and videoTrackEnabled is replayed with the track's current enabled state so
                // main-video visibility matches.
                for (remoteParticipant in twilioRoom.remoteParticipants) {
                    val remoteParticipantListener = RemoteParticipantListener(remoteParticipant)
                    val remoteAudioTrack = remoteParticipant.remoteAudioTracks.firstNotNullOfOrNull { remoteAudioTrackPublication -> remoteAudioTrackPublication.remoteAudioTrack }
                    if (null != remoteAudioTrack) {
                        remoteParticipantListener.audioTrackSubscribed(remoteParticipant, remoteAudioTrack)
                    }
                    val remoteVideoTrack = remoteParticipant.remoteVideoTracks.firstNotNullOfOrNull { remoteVideoTrackPublication -> remoteVideoTrackPublication.remoteVideoTrack }
                    if (null != remoteVideoTrack) {
                        remoteParticipantListener.videoTrackSubscribed(remoteParticipant, remoteVideoTrack)
                        remoteParticipantListener.videoTrackEnabled(remoteVideoTrack, remoteVideoTrack.isEnabled)
                    }
                }
            }
        }
    }

    /**
     * Local tracks are released through onDestroyRoom before room.disconnect, while the local
     * participant still exists to unpublish them. callEnded fires only if a room existed; the
     * audio and video flags are reset either way, so tracks created later start muted.
     */
    @UiThread
    override fun disconnect() {
        this.assertCurrentlyRunningOnMainThread()
        synchronized(twilioManager.roomIdObservable) {
            twilioRoom?.also { room ->
                cameraCoordinator.onDestroyRoom()
                room.disconnect()
                twilioRoom = null
                callEndedSubject.onNext(Unit)
            }
            isLocalAudioEnabled.set(false)
            isLocalVideoEnabled.set(false)
        }
    }

    override fun onConfigurationChanged(config: Configuration) =
        cameraCoordinator.onConfigurationChanged(config)

    override fun shareScreen(screenCaptureIntent: Intent) =
        cameraCoordinator.shareScreen(screenCaptureIntent)

    /**
     * Does nothing for an already pinned participant when isPinned is null. For example, tapping
     * the pinned participant with null changes nothing, while passing false unpins them and
     * passing true pins someone else and unpins everyone else. The participant's first video
     * track, if any, then becomes the main video.
     */
    override fun showParticipant(participant: TwilioParticipant, isPinned: Boolean?) {
        if (!participant.isPinned || isPinned != null) {
            remoteParticipantsSubject.update(participant.uniqueId, isPinned = isPinned)

            val remoteVideoTrack = participant.firstVideoTrack
            if (null != remoteVideoTrack) {
                logDebug { "TVC•showParticipant(): remote track name = ${remoteVideoTrack.name} : track sid = ${remoteVideoTrack.sid} : isPinned = $isPinned : participant = $participant" }
                mainVideoChangedSubject.update(remoteVideoTrack = remoteVideoTrack)
            }
        }
    }

    override val localAudioTrack by cameraCoordinator::localAudioTrack

    override val localCameraFormat by cameraCoordinator::localCameraFormat

    override val localDataTrack by cameraCoordinator::localDataTrack

    override val localScreenTrack by cameraCoordinator::localScreenTrack

    override val localVideoTrack by cameraCoordinator::localVideoTrack

    override val cameras
        get() = cameraCoordinator.cameras

    private val localParticipant
        get() = twilioRoom?.localParticipant

    /**
     * Sends an "R" request through createMessage. An empty sendTo addresses everyone, but the
     * receiving onMessage answers a request only when the target equals its own id, so only
     * targeted requests get a reply.
     */
    fun LocalDataTrack.requestCameraConfig(
        sendTo: String,
        logTag: String? = this.logTag()
    ) {
        logVerbose(logTag) { "TVC•sendJson(R) to ${if (sendTo.isEmpty()) "EVERYONE" else sendTo}" }
        this.send(createMessage(sendTo, "R").toString())
    }

    /**
     * With select true the track becomes the main video and the enabled state is emitted;
     * otherwise the enabled state is re-emitted only when this track is already the main one. For
     * example, disabling the main track emits false, and disabling any other track emits nothing.
     */
    private fun updateMainVideo(remoteVideoTrack: RemoteVideoTrack?, isPinned: Boolean, select: Boolean = false) {
        if (null != remoteVideoTrack) {
            if (select) {
                mainVideoChangedSubject.update(remoteVideoTrack)
                mainVideoEnabledSubject.onNext(isPinned && remoteVideoTrack.isEnabled)
            } else if (mainVideoChangedSubject.value?.sid == remoteVideoTrack.sid) {
                mainVideoEnabledSubject.onNext(isPinned && remoteVideoTrack.isEnabled)
            }
        }
    }

    override fun findParticipant(remoteVideoTrack: RemoteVideoTrack?) =
        remoteParticipantsSubject.find(remoteVideoTrack = remoteVideoTrack)

    /**
     * Replaces the participant with the same uniqueId or appends it, working on a copy of the
     * list, then emits and returns that copy. A null participant re-emits the current list
     * unchanged, which forces subscribers to refresh.
     */
    private fun BehaviorSubject<List<TwilioParticipant>>.update(
        participant: TwilioParticipant? = null
    ) = synchronized(this) {
        val newList = participant?.let {
            // Make a copy of the list and update object under lock.
            participants().toMutableList().also {
                val index = it.indexOfFirst { p -> p.uniqueId == participant.uniqueId }
                when (index < 0) {
                    true -> it.add(participant)
                    false -> it[index] = participant
                }
            }
        } ?: participants()
        onNext(newList)
        newList
    }

    /**
     * Storing a config sets the remaining request count to 0, so no further requests are sent;
     * clearing it with null restores CAMERA_REQUEST_ATTEMPTS (3). A null participant emits nothing
     * and returns null.
     */
    private fun BehaviorSubject<TwilioParticipant>.update(
        participant: TwilioParticipant? = null,
        cameraConfig: CameraConfig? = null
    ) = synchronized(this) {
        participant?.let {
            it.camera = cameraConfig
            it.cameraRequestsRemaining = if (null == cameraConfig) CAMERA_REQUEST_ATTEMPTS else 0
            onNext(it)
        }
    }

    /**
     * A null argument re-emits the current main track so subscribers redraw it; when there is no
     * current track either, nothing is emitted and null is returned.
     */
    private fun BehaviorSubject<RemoteVideoTrack>.update(
        remoteVideoTrack: RemoteVideoTrack? = null
    ) = synchronized(this) {
        val track = remoteVideoTrack ?: value
        if (null != track) {
            onNext(track)
        } else null
    }

    override val isSharingScreen: Boolean
        get() = cameraCoordinator.isSharingScreen

    override fun setUpCamera() {
        cameraCoordinator.setUpCamera()
    }

    override fun switchCamera() {
        cameraCoordinator.switchCamera()
    }

    /**
     * Emits joinCallError first, so subscribers and the tracker hear of the failure before the
     * manager disconnects that room id.
     */
    @UiThread
    private fun connectFailure(roomId: String) {
        joinCallErrorSubject.onNext(Unit)
        twilioManager.disconnect(roomId)
    }

    /**
     * Builds {"S": sender, "T": target, "A": action}. The sender is the local participant's
     * uniqueId, or empty before a room exists; an empty target means the message is for everyone.
     */
    private fun createMessage(sendTo: String = "", action: String): JsonObject {
        val json = JsonObject()

        // add sender
        val localParticipant = localParticipant
        val sender = localParticipant?.uniqueId ?: ""
        json.addProperty("S", sender)

        // add target
        json.addProperty("T", sendTo)

        // add action
        json.addProperty("A", action)

        return json
    }

    /**
     * Returns a new filtered list without the participant with the given uniqueId; the subject
     * itself is not changed.
     */
    private fun BehaviorSubject<List<TwilioParticipant>>.others(
        uniqueId: String?
    ) = synchronized(this) {
        participants().filter {
            it.uniqueId != uniqueId
        }
    }

    /**
     * Reads the current list under the subject's lock; the !! depends on the subject having been
     * created with a default list.
     */
    private fun BehaviorSubject<List<TwilioParticipant>>.participants() = synchronized(this) {
        value!!
    }

    /**
     * Emits and returns the list without the given participant. The remaining TwilioParticipant
     * objects are the same instances, so flags set on them earlier are kept.
     */
    private fun BehaviorSubject<List<TwilioParticipant>>.remove(
        uniqueId: String?
    ) = synchronized(this) {
        val participants = others(uniqueId)
        onNext(participants)
        participants
    }

    /**
     * Spends one unit of the request budget per call and skips while the participant is
     * reconnecting. With a budget of 3, three network-quality events send requests and the fourth
     * sends nothing until a cleared config restores the budget.
     */
    private fun TwilioParticipant.requestCameraConfig() {
        if (cameraRequestsRemaining > 0 && !isReconnecting) {
            cameraRequestsRemaining = cameraRequestsRemaining - 1
            cameraCoordinator.requestCameraConfig(uniqueId)
        }
    }

    /**
     * The config is serialized to a JSON string and stored under "C" as a string value, which is
     * why the receiver reads data["C"].asString and parses it a second time.
     */
    fun LocalDataTrack.sendCameraConfig(
        sendTo: String = "",
        cameraConfig: CameraConfig,
        logTag: String?
    ) {
        run {
            verbose(logTag) {
                "TVC•sendJson(U) to ${if (sendTo.isEmpty())
                    "EVERYONE"
                else
                    sendTo} : $cameraConfig"
            }
            val json = createMessage(sendTo, "U")
            json.addProperty("C", GsonUtil.getStaticGson().toJson(cameraConfig))
            send(json.toString())
        }
    }

    /**
     * Finds the participant by id, audio track or video track; when none matches, nothing is
     * emitted and null is returned. Flags are set on the list's objects in place and the list
     * itself is not re-emitted; the individual subjects announce the change instead.
     */
    private fun BehaviorSubject<List<TwilioParticipant>>.update(
        uniqueId: String? = null,
        remoteAudioTrack: RemoteAudioTrack? = null,
        remoteVideoTrack: RemoteVideoTrack? = null,
        isPinned: Boolean? = null,
        isDominantSpeaker: Boolean? = null,
        isReconnecting: Boolean? = null,
        networkQualityLevel: NetworkQualityLevel? = null
    ) = synchronized(this) {
        val participant = find(
            uniqueId,
            remoteAudioTrack,
            remoteVideoTrack
        )
        if (participant != null) {
            var dominantSpeaker = isDominantSpeaker
            // Pinning clears isPinned on every participant first, so at most one stays pinned, and
            // the previous holder is captured before the clearing for the pin event.
            if (isPinned != null) {
                val participants = participants()
                val oldPinned = participants.firstOrNull {
                    it.isPinned
                }
                val pinned = Pair(participant, oldPinned)
                participants.forEach {
                    it.isPinned = false
                }
                participant.isPinned = isPinned
                pinChangedSubject.onNext(pinned)
                val tmpIsDominantSpeaker = twilioRoom?.dominantSpeaker == null
                if (tmpIsDominantSpeaker) {
                    // the room reports no dominant speaker, so the pinned participant is used as one
                    dominantSpeaker = true
                }
            }
            // Like pinning: every participant is cleared first and the previous dominant speaker
            // is captured beforehand, so the emitted Pair holds (new, old).
            if (dominantSpeaker != null) {
                val participants = participants()
                val oldSpeaker = participants.firstOrNull {
                    it.isDominantSpeaker
                }
                val speaker = Pair(participant, oldSpeaker)
                participants.forEach {
                    it.isDominantSpeaker = false
                }
                participant.isDominantSpeaker = dominantSpeaker
                speakerChangedSubject.onNext(speaker)
            }
            // A track argument only tells the update to emit that participant on the audio or
            // video subject; nothing on the participant is changed.
            if (remoteAudioTrack != null) {
                audioEnabledSubject.onNext(participant)
            }
            if (remoteVideoTrack != null) {
                videoEnabledSubject.onNext(participant)
            }
            if (isReconnecting != null) {
                participant.isReconnecting = isReconnecting
            }
            // Both reconnecting and network-quality changes go to remoteNetworkQuality, whose side
            // effect then requests this participant's camera config.
            if (isReconnecting != null || networkQualityLevel != null) {
                remoteNetworkQualitySubject.onNext(participant)
            }
        }
        participant
    }

    /**
     * Selects this participant's first video track as main when there is no main video yet or only
     * one participant, or when the current main video's owner is unknown or not pinned. For
     * example, if A is pinned and shown and B starts speaking, B's track is not selected and
     * nothing is emitted.
     */
    private fun TwilioParticipant.updateMainVideo() {
        val participants = this@TwilioSessionImp.remoteParticipantsSubject
        val otherVideoTrack = mainVideoChangedSubject.value
        val videoTrack = firstVideoTrack
        val mainVideoEnabled = if (otherVideoTrack == null ||
            participants.participants().size == 1
        )
            true
        else {
            val other = participants.find(
                remoteVideoTrack = otherVideoTrack
            ).let {
                it == null || !it.isPinned
            }
            other
        }

        updateMainVideo(videoTrack, true, mainVideoEnabled)
    }

    /**
     * Debug-level twin of verbose: skips work when logging is off and logs the exception's message
     * if building the text throws.
     */
    private inline fun Any.debug(tag: String? = null, messageBlock: () -> String) {
        if (VLog.loggingLevel != VLog.Level.OFF) VLog.d(
            tag ?: logTag(),
            runCatching { messageBlock() }.let { result ->
                result.exceptionOrNull()?.message ?: result.getOrNull()
            }
        )
    }

    // Looks a participant up by unique id first, then by audio track, then by video track
    private fun BehaviorSubject<List<TwilioParticipant>>.find(
        uniqueId: String? = null,
        remoteAudioTrack: RemoteAudioTrack? = null,
        remoteVideoTrack: RemoteVideoTrack? = null
    ) = synchronized(this) {
        // A null or blank uniqueId skips the id lookup; each later step runs only when the earlier
        // one found nothing, and a track lookup runs only for a non-null track.
        participants().takeUnless { uniqueId.isNullOrBlank() }
            ?.firstOrNull { (it.uniqueId == uniqueId) }
            ?: (if (remoteAudioTrack == null) {
                null
            } else participants().firstOrNull { (it.hasAudioTrack(remoteAudioTrack)) })
            ?: (if (remoteVideoTrack == null) {
                null
            } else participants().firstOrNull { (it.hasVideoTrack(remoteVideoTrack)) })
    }

    /**
     * Same guard and fallback as debug, logged at verbose level with an optional explicit tag.
     */
    private inline fun Any.verbose(tag: String? = null, messageBlock: () -> String) {
        if (VLog.loggingLevel != VLog.Level.OFF) {
            VLog.v(tag ?: logTag(), runCatching { messageBlock() }.let { result ->
                result.exceptionOrNull()?.message ?: result.getOrNull()
            })
        }
    }

    // Logging is skipped entirely when turned off; if building the message throws,
    // the exception's message is logged instead.
    private inline fun Any.logVerbose(message: () -> String) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.v(logTag(), runCatching(message).fold({ it }, { it.message }))
        }
    }

    /**
     * Logs the throwable with a lazily built message, skipped entirely when logging is off.
     */
    private inline fun Any.logError(throwable: Throwable, message: () -> String) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.error(logTag(), runCatching(message).fold({ it }, { it.message }), throwable)
        }
    }

    /**
     * Interface to define the functions that a camera capturer needs to perform
     */
    interface LocalCameraCapturer : VideoCapturer {
        /**
         * Camera capturers report their device id; the screen capturer reports an empty string,
         * which the rest of the code uses to recognise screen sharing.
         */
        fun getCameraId(): String
        /**
         * For camera capturers this recomputes and applies the capture format; the screen capturer
         * only re-sends the camera config.
         */
        fun selectBestVideoFormat()
    }

    /**
     * CameraCoordinator manages the camera and screen capturers and the local tracks
     * that are published from them.
     */
    inner class CameraCoordinator : OrientationEventListener(vidaApplication), CameraCapturer.Listener,
        Camera2Capturer.Listener, ScreenCapturer.Listener, DefaultLifecycleObserver, ThreadUtil {

        val logTag: String = CameraCoordinator::class.java.simpleName

        /**
         * captureOrientation is fixed when a track is created (device orientation for camera,
         * display orientation for screen), deviceOrientation follows the orientation sensor, and
         * senderOrientation follows configuration changes; buildCameraConfig compares all of them.
         */
        private var captureOrientation = DeviceOrientation.UNDEFINED
        private var deviceOrientation = DeviceOrientation.fromConfigurationOrientation(vidaApplication.resources.configuration.orientation)
        private var senderOrientation = deviceOrientation

        private val camera1Enumerator = Camera1Enumerator(true)
        private val camera2Enumerator = Camera2Enumerator(vidaApplication)
        private var cameraCapturer: LocalCameraCapturer? = null
        /**
         * Sticky: once a camera is found to need Camera1, checkCameraDeprecated stops checking, so
         * currentCameras and isFacingFront use the Camera1 enumerator for the rest of this
         * coordinator's life.
         */
        private var isCameraDeprecated = false
        /**
         * Reset to false by onCameraSwitched and releaseLocalVideo and otherwise only read for
         * logging.
         */
        private var isSwitching: Boolean = false

        /**
         * Updated in onCameraSelected only while a camera video track exists, so selecting the
         * screen never overwrites it. setUpCamera uses it as the default preferred camera and
         * switchCamera cycles from it.
         */
        private var lastCameraId: String = ""
        /**
         * A non-null value is what isSharingScreen reports as sharing, so it must be cleared
         * whenever the screen track goes away.
         */
        private var screenCapturer: LocalScreenCapturer? = null

        // Tracks
        var localAudioTrack: LocalAudioTrack? = null
            private set
        var localDataTrack: LocalDataTrack? = null
            private set
        var localScreenTrack: LocalVideoTrack? = null
            private set
        var localVideoTrack: LocalVideoTrack? = null
            private set

        /**
         * Holds the two send subscriptions made by enable; both disable and the start of enable
         * clear it, so repeated enable calls never leave duplicate subscribers.
         */
        private val sendDisposables = CompositeDisposable()
        /**
         * PublishSubjects have no buffer, so configs and requests pushed before enable has
         * subscribed, or after disable, are dropped rather than queued.
         */
        private val sendCameraConfigSubject = PublishSubject.create<Pair<String, CameraConfig>>()
        private val requestCameraConfigSubject = PublishSubject.create<String>()

        // Cameras with the legacy hardware level (or unreadable characteristics) use the Camera1 API.
        private fun checkCameraDeprecated(cameraId: String): Boolean {
            // A failure to read characteristics counts as legacy, and the first true result is
            // kept for later calls.
            if (!isCameraDeprecated) {
                isCameraDeprecated = runCatching {
                    val level = vidaApplication.cameraManager
                        .getCameraCharacteristics(cameraId)[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]
                    level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                }.onFailure {
                    logError(it)
                }.getOrDefault(true)
            }
            return isCameraDeprecated
        }

        /**
         * Built from the screen-capture Intent with RESULT_OK as the result code; its format is
         * never changed here, so an orientation change only re-sends the current config.
         */
        private inner class LocalScreenCapturer(screenCaptureIntentData: Intent) : ScreenCapturer(
                vidaApplication,
                Activity.RESULT_OK,
                screenCaptureIntentData,
                this@CameraCoordinator
        ), LocalCameraCapturer {
            override fun getCameraId(): String = ""
            override fun selectBestVideoFormat() {
                sendCameraConfig()
            }
        }

        private val audioOptions = AudioOptions.Builder()
            .echoCancellation(true)
            .autoGainControl(true)
            .noiseSuppression(true)
            .highpassFilter(true)
            .stereoSwapping(false)
            .audioJitterBufferFastAccelerate(false)
            .typingDetection(true)
            .build()

        /**
         * Reduces the four orientations to "is landscape" booleans to decide whether width/height
         * or height/width gives the aspect ratio. For example, a camera track created in portrait
         * and now held in landscape gives widthHeightMatch false, so a 640x480 format yields
         * 480/640 = 0.75 instead of about 1.33.
         */
        private fun buildCameraConfig(): CameraConfig {
            val sharingScreen = isSharingScreen
            val captureOrientation: Boolean = captureOrientation == DeviceOrientation.LANDSCAPE
            val deviceOrientation: Boolean = deviceOrientation == DeviceOrientation.LANDSCAPE
            val displayOrientation = displayOrientation == DeviceOrientation.LANDSCAPE
            val senderOrientation = senderOrientation == DeviceOrientation.LANDSCAPE
            val orientationMatch = (deviceOrientation == displayOrientation) || (senderOrientation == displayOrientation)
            // While sharing, the plain camera comparison only holds when the device or sender
            // orientation agrees with the display; if neither agrees, the result is inverted.
            val widthHeightMatch = if (sharingScreen) {
                (deviceOrientation == captureOrientation) == orientationMatch
            } else {
                deviceOrientation == captureOrientation
            }

            val screenCapturer = screenCapturer
            // Uses the screen capturer's empty id while sharing, otherwise the camera's id, or
            // empty when neither exists, which makes isFacingFront false.
            val currentCameraId = if (screenCapturer == null) {
                val cameraCapturer = cameraCapturer
                cameraCapturer?.getCameraId() ?: ""
            } else
                screenCapturer.getCameraId()

            // Prefers the screen track's format while one exists, then the camera track's, then
            // the default capture format.
            val captureFormat =
                if (localScreenTrack != null)
                    localScreenTrack?.videoFormat ?: localVideoTrack?.videoFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat()
                else
                    localVideoTrack?.videoFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat()

            val aspectRatio = if (widthHeightMatch)
                captureFormat.dimensions.width.toFloat() / captureFormat.dimensions.height
            else
                captureFormat.dimensions.height.toFloat() / captureFormat.dimensions.width

            if (VLog.loggingLevel != VLog.Level.OFF) {
                VLog.i(
                    this.logTag(),
                    runCatching {
                        "TVC\u2022buildCameraConfig(): DATA ${this.captureOrientation} $captureOrientation : HELD ${this.deviceOrientation} $deviceOrientation : MAIN ${this.displayOrientation} $displayOrientation : SEND ${this.senderOrientation} $senderOrientation : aspectRatio $aspectRatio : orientationMatch $orientationMatch : widthHeightMatch $widthHeightMatch"
                    }.fold({ it }, { it.message })
                )
            }
            return CameraConfig(
                aspectRatio,
                captureFormat.dimensions.width,
                captureFormat.dimensions.height,
                captureFormat.framerate,
                isFacingFront(currentCameraId),
                sharingScreen,
                captureOrientation,
                deviceOrientation,
                senderOrientation
            )
        }

        /**
         * Lists names from whichever API isCameraDeprecated selects, dropping null or blank
         * entries.
         */
        private val currentCameras: List<String>
            get() = (if (!isCameraDeprecated) camera2Enumerator.deviceNames else camera1Enumerator.deviceNames)
                .filterNot { it.isNullOrBlank() }

        /**
         * False for an empty id, an id not in currentCameras, or when the enumerator throws.
         */
        private fun isFacingFront(cameraId: String): Boolean =
            cameraId.isNotEmpty() && cameraId in currentCameras && runCatching {
                if (isCameraDeprecated) camera1Enumerator.isFrontFacing(cameraId)
                else camera2Enumerator.isFrontFacing(cameraId)
            }.onFailure { logError(it) }.getOrDefault(false)

        /**
         * Picks what to publish: the screen track at HIGH priority, otherwise the camera track at
         * STANDARD (also recording lastCameraId), otherwise nothing. cameraSelected is emitted at
         * once, but publishing is queued on the handler after publishDelay and dropped if no room
         * or no track exists by then.
         */
        private fun onCameraSelected(cameraId: String, publishDelay: Float = 0f) {
            val trackAndPriority = when {
                localScreenTrack != null -> Pair(localScreenTrack!!, TrackPriority.HIGH)
                localVideoTrack != null -> {
                    lastCameraId = cameraId
                    Pair(localVideoTrack!!, TrackPriority.STANDARD)
                }
                else -> Pair(null, TrackPriority.LOW)
            }
            val (track, trackPriority) = trackAndPriority
            val config = buildCameraConfig()
            if (VLog.loggingLevel != VLog.Level.OFF)
                VLog.v(
                        logTag(), runCatching {
                    "TVC•onCameraSelected(): isSwitching = $isSwitching : cameraId = $cameraId : cameraConfig = $config"
                }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })

            cameraSelectedSubject.onNext(Triple(cameraId, config.isFacingFront, config))
            // Cancels any publish still queued from an earlier selection, so only the latest
            // selection publishes; callEnded clears the same container.
            publishRetryDisposables.clear()
            runOnHandler(publishDelay) {
                val localParticipant = localParticipant ?: return@runOnHandler
                track ?: return@runOnHandler
                // True only when the single remote participant is a coach; in that case the
                // current track is unpublished too and published again.
                val isTwoPersonCall = with(remoteParticipantsSubject.participants()) {
                    size == 1 && this[0].user.isCoach
                }
                // With only the coach in the call, the current track is republished as well
                val tracksToRemove = localParticipant.localVideoTracks
                        .filter { isTwoPersonCall || it.localVideoTrack.name != track.name }
                // Any other published video track, for example the camera track when the screen
                // track is chosen, is unpublished before the new one is published; each failure is
                // logged and skipped.
                tracksToRemove.forEach { publication ->
                    runCatching { localParticipant.unpublishTrack(publication.localVideoTrack) }.onFailure { logError(it) }
                }
                // The config is broadcast before publishing, so peers can size the view before the
                // new track arrives.
                sendCameraConfig(cameraConfig = config)
                val success = runCatching {
                    localParticipant.publishTrack(track, LocalTrackPublicationOptions(trackPriority))
                }.onFailure { logError(it) }.getOrDefault(false)
                if (VLog.loggingLevel != VLog.Level.OFF)
                    VLog.v(
                            logTag(), runCatching {
                        "TVC•onCameraSelected(): PUBLISH VIDEO TRACK success = $success : republish = $isTwoPersonCall : delay = $publishDelay"
                    }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })
            }.addTo(publishRetryDisposables)
        }

        /**
         * The orientation listener is only turned off when the device can detect orientation; the
         * send subscriptions are dropped in any case.
         */
        @Synchronized
        override fun disable() {
            if (canDetectOrientation())
                super.disable()
            sendDisposables.clear()
        }

        /**
         * Called from onDataTrackPublished. Both subscriptions observe on the io scheduler, so
         * message building and sending happen off the main thread; orientation events start only
         * after the send pipeline exists.
         */
        @Synchronized
        override fun enable() {
            sendDisposables.clear()
            sendCameraConfigSubject
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { logError(it) },
                            onNext = { (sendTo, cameraConfig) ->
                                VLog.d(logTag, "TVC•sendCameraConfig(): sendTo = $sendTo : cameraConfig = ${cameraConfig ?: buildCameraConfig()}")
                                CameraCoordinatorEnableCameraConfigHandler(this@CameraCoordinator, this@TwilioSessionImp)(sendTo to cameraConfig)
                            }
                    )
                    .addTo(sendDisposables)
            requestCameraConfigSubject
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { logError(it) },
                            onNext = { sendTo ->
                                VLog.d(logTag, "TVC•requestCameraConfig(): sendTo = $sendTo : cameraConfig = ${buildCameraConfig()}")
                                CameraCoordinatorEnableRequestHandler(this@CameraCoordinator, this@TwilioSessionImp)(sendTo)
                            }
                    )
                    .addTo(sendDisposables)
            if (canDetectOrientation())
                super.enable()
        }

        /**
         * Prefers the given camera when it is present, then the first front-facing camera, then
         * the first camera; returns null when none are listed. For example, an empty preferred id
         * selects the front camera.
         */
        private fun selectBestCamera(preferredCameraId: String?): String? =
                with(currentCameras) {
                    val cameraId = preferredCameraId?.takeIf { it.isNotBlank() && contains(it) }
                    cameraId ?: find { isFacingFront(it) } ?: firstOrNull()
                }

        /**
         * Returns the existing track or creates one, starting muted unless local audio is enabled
         * and the waiting room is closed. A failed creation is logged and leaves the field null,
         * so the next call tries again.
         */
        @UiThread
        fun ensureLocalAudio(capturer: VideoCapturer) =
                localAudioTrack ?: runCatching<LocalAudioTrack?> {
                    LocalAudioTrack.create(
                            vidaApplication, isLocalAudioEnabled.get() && isWaitingRoomClosed.get(), audioOptions, null
                    )
                }.onFailure { logError(it) }
                        .getOrNull()
                        .also { localAudioTrack = it }

        /**
         * Creates an ordered data track whose messages live at most 15 seconds (15000 ms) and
         * publishes it at HIGH priority when a local participant exists. Its successful
         * publication triggers onDataTrackPublished, which enables the send pipeline. The method
         * returns the field, whether reused or just created.
         */
        @UiThread
        fun ensureLocalData() =
                localDataTrack ?: runCatching {
                    DataTrackOptions.Builder()
                            .ordered(true)
                            .maxPacketLifeTime(TimeUnit.SECONDS.toMillis(15L).toInt())
                            .name(null)
                            .build()
                            .let { options ->
                                LocalDataTrack.create(vidaApplication, options)
                            }.also { localDataTrack = it }?.let {
                                localParticipant
                                        ?.runCatching {
                                            publishTrack(it, LocalTrackPublicationOptions(TrackPriority.HIGH))
                                        }?.onFailure { error -> logError(error) }
                                        ?.getOrDefault(false)
                                        .also { dataTrackPublished ->
                                            if (VLog.loggingLevel != VLog.Level.OFF) VLog.d(
                                                    logTag, runCatching {
                                                "TVC•onConnected(): PUBLISH DATA TRACK success = $dataTrackPublished"
                                            }.let { result -> result.exceptionOrNull()?.message ?: result.getOrNull() })
                                        }
                            }
                }.onFailure { logError(it) }.getOrNull().let { localDataTrack }

        /**
         * The screen track is always created enabled, and the display's rotation at this moment
         * becomes captureOrientation.
         */
        @UiThread
        fun ensureLocalScreen(capturer: VideoCapturer) {
            localScreenTrack ?: runCatching {
                LocalVideoTrack.create(
                        vidaApplication, true, capturer, capturer.captureFormat, null
                ).also {
                    localScreenTrack = it
                    captureOrientation = displayOrientation
                }
            }.onFailure { logError(it) }.getOrNull()
        }

        /**
         * The camera track's enabled state follows the local video and waiting-room flags, and the
         * device orientation at this moment becomes captureOrientation.
         */
        @UiThread
        fun ensureLocalVideo(capturer: VideoCapturer) =
                localVideoTrack ?: runCatching {
                    LocalVideoTrack.create(
                            vidaApplication,
                            isLocalVideoEnabled.get() && isWaitingRoomClosed.get(),
                            capturer,
                            capturer.captureFormat,
                            null
                    ).also {
                        localVideoTrack = it
                        captureOrientation = deviceOrientation
                    }
                }.onFailure { logError(it) }.getOrNull()

        /**
         * Called by the capturer after a switch and directly by setUpCamera, so every successful
         * setup ends with a selection and publish.
         */
        override fun onCameraSwitched(cameraId: String) {
            isSwitching = false
            onCameraSelected(cameraId)
        }

        /**
         * A screen capturer re-sends its config on every configuration change, while a camera
         * capturer re-selects its format only when the sender orientation actually changed, for
         * example portrait to landscape.
         */
        fun onConfigurationChanged(config: Configuration) {
            val nextOrientation = DeviceOrientation.fromConfigurationOrientation(config.orientation)
            val hasChanged = senderOrientation != nextOrientation
            if (VLog.loggingLevel != VLog.Level.OFF)
                VLog.v(
                        logTag, runCatching {
                    "TVC•onConfigurationChanged(${config.orientation} $nextOrientation): " +
                            hasChanged.toString("CHANGED", "NO CHANGE")
                }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })
            senderOrientation = nextOrientation
            when {
                screenCapturer != null -> screenCapturer?.selectBestVideoFormat()
                cameraCapturer != null -> cameraCapturer?.takeIf { hasChanged }?.selectBestVideoFormat()
            }
        }

        /**
         * disable runs first, so no config is sent while tracks are being released; removing the
         * lifecycle observer undoes onCreateRoom.
         */
        fun onDestroyRoom() {
            disable()
            releaseLocalData()
            releaseLocalAudio()
            releaseLocalVideo()
            releaseLocalScreen()
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }

        /**
         * Re-applies the current configuration when the app returns to the foreground, catching
         * rotations that happened while it was in the background.
         */
        override fun onResume(owner: LifecycleOwner) {
            vidaApplication.resources.configuration.also(this::onConfigurationChanged)
        }

        //region OrientationEventListener functions
        override fun onOrientationChanged(orientationDegrees: Int) {
            // Undefined readings and readings equal to the current device orientation are ignored.
            // A real change re-selects the format of the screen capturer if sharing, otherwise of
            // the camera capturer, which swaps width and height for portrait.
            when (val newOrientation = DeviceOrientation.fromRotationDegrees(orientationDegrees)) {
                DeviceOrientation.UNDEFINED -> Unit // ignore...
                else -> if (newOrientation != deviceOrientation) {
                    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                        VLog.v(
                            logTag ?: logTag(),
                            runCatching { "TVC\u2022onOrientationChanged($orientationDegrees $newOrientation)" }
                                .getOrElse { it.message }
                        )
                    }
                    deviceOrientation = newOrientation
                    when (val capturer = screenCapturer ?: cameraCapturer) {
                        null -> // ignore...
                            Unit
                        else -> capturer.selectBestVideoFormat()
                    }
                }
            }
        }
        //endregion

        //region Camera2Capturer event handlers
        override fun onError(error: Camera2Capturer.Exception) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio Camera2Capturer Error (${error.code}): ${error.explanation}" }
                        .getOrElse { it.message }
                )
            }
            // Selecting the current camera again re-announces the config and queues a publish; the
            // release is queued on the handler and clears cameraCapturer, so a later setUpCamera
            // can create a fresh capturer.
            onCameraSelected(currentCameraId) // keep everything going
            runOnHandler(::releaseLocalVideo)
        }
        //endregion

        //region CameraCapturer event handlers
        override fun onError(errorCode: Int) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio CameraCapturer Error ($errorCode)" }
                        .getOrElse { it.message }
                )
            }
            // Same recovery as the Camera2 error handler, for the Camera1 capturer.
            onCameraSelected(currentCameraId) // keep everything going
            runOnHandler(::releaseLocalVideo)
        }
        //endregion

        //region ScreenCapturer event handlers
        override fun onScreenCaptureError(errorDescription: String) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio ScreenCapturer Error: $errorDescription" }
                        .getOrElse { it.message }
                )
            }
            // Queued on the handler because switchCamera must run on the main thread; while
            // sharing it releases the screen track and restores camera capture.
            runOnHandler(::switchCamera) // just default back to camera capture.
        }
        //endregion

        //region Convenience properties and functions
        val cameras: Pair<String, List<String>>
            get() = currentCameraId to currentCameras

        /**
         * Falls back to the default capture format when no camera capturer exists.
         */
        val localCameraFormat: VideoFormat
            get() = (cameraCapturer?.captureFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat())

        /**
         * Reads the display rotation on each access, so it always reflects the current screen
         * rotation rather than a stored value.
         */
        private val displayOrientation: DeviceOrientation
            get() {
                val rotation =
                    vidaApplication.windowManager.defaultDisplay.rotation
                return DeviceOrientation.fromSurfaceRotation(rotation)
            }

        /**
         * Empty when no camera capturer exists; setUpCamera compares it against the preferred id.
         */
        private val currentCameraId: String
            get() = cameraCapturer?.getCameraId() ?: ""
        //endregion

        fun sendCameraConfig(sendTo: String = "", cameraConfig: CameraConfig? = null) {
            // The config is built on the caller's thread at the time of the call and then queued;
            // an empty sendTo addresses everyone.
            sendCameraConfigSubject.onNext(sendTo to (cameraConfig ?: buildCameraConfig()))
        }

        fun requestCameraConfig(sendTo: String) {
            requestCameraConfigSubject.onNext(sendTo)
        }

        /**
         * A preferred id different from the current one releases the video track and capturer
         * first. For example, with lastCameraId "1" and camera "0" active, the old capturer is
         * released and one for "1" is built. When the ids match the capturer is kept and only
         * re-selected, which is how videoTrackSubscribed republishes the camera.
         */
        @UiThread
        fun setUpCamera(preferredCameraId: String = lastCameraId) {

            if (preferredCameraId != currentCameraId) {
                releaseLocalVideo()
            }

            // Create the CameraCapturer instance
            if (cameraCapturer == null) {
                runCatching {

                    // The best camera is chosen from the preferred id; Camera1 is used when that
                    // camera is legacy, otherwise Camera2, and both capturers pick their format in
                    // their constructors.
                    cameraCapturer =
                        selectBestCamera(preferredCameraId)?.run {
                            val isDeprecated = checkCameraDeprecated(this)

                            when (isDeprecated) {
                                true -> // use the CameraCapturer implementation
                                    selectBestCamera(preferredCameraId)?.run(::LocalCameraCapturer1)

                                else -> // try to create the CameraCapturer2 instance
                                    LocalCameraCapturer2(this)

                            }
                        }?.takeIf {
                            // create tracks
                            ensureLocalAudio(it)
                            // Audio is ensured even if video fails; the capturer is kept only when
                            // a video track was created, otherwise it is disposed and the field
                            // stays null.
                            ensureLocalVideo(it)
                            (localVideoTrack != null).also { created -> if (!created) it.dispose() }
                        }

                }.onFailure {
                    logError(it)
                }
            }

            // A missing capturer shows a short error toast; otherwise the selection path runs and
            // publishes the camera track.
            when (cameraCapturer) {
                null -> // no usable camera could be set up
                    Toast.makeText(vidaApplication, R.string.camera_error_message, Toast.LENGTH_SHORT).show()
                else -> onCameraSwitched(cameraCapturer!!.getCameraId())
            }
        }

        /**
         * The screen capturer is created at most once while sharing; each call then selects it,
         * which publishes the screen track at HIGH priority and unpublishes the camera track.
         */
        @UiThread
        fun shareScreen(screenCaptureIntent: Intent) {
            if (screenCapturer == null) {
                runCatching {

                    // Create the screen capturer instance
                    screenCapturer = LocalScreenCapturer(screenCaptureIntent).takeIf {
                        // The screen capturer is kept only when a screen track was created; a
                        // failure disposes it, leaves screenCapturer null and nothing is selected
                        // below.
                        ensureLocalAudio(it)
                        ensureLocalScreen(it)
                        (localScreenTrack != null).also { created -> if (!created) it.dispose() }
                    }

                }.onFailure {
                    logError(it)
                }
            }

            screenCapturer?.run { onCameraSelected(getCameraId()) }
        }

        /**
         * While sharing, the screen is released and camera capture resumes, either by a new setup
         * or by refreshing the existing capturer's format and selecting it again.
         */
        @UiThread
        fun switchCamera() = when {
            isSharingScreen -> {
                releaseLocalScreen()
                when (cameraCapturer) {
                    null -> // SetUp a new VideoCapturer instance with best available parameters.
                        setUpCamera()

                    else -> {
                        cameraCapturer!!.selectBestVideoFormat()
                        onCameraSelected(cameraCapturer!!.getCameraId(), 0f)
                    }
                }
            }

            else -> {
                // Moves to the camera after lastCameraId, wrapping around. With cameras [a, b, c]
                // and last "c", (2 + 1) % 3 = 0 selects "a"; an unknown last id gives -1 + 1 = 0,
                // the first camera. With a single camera, or none, the current camera is simply
                // selected again, which republishes its track.
                currentCameras
                    .takeIf(List<String>::isNotEmpty)
                    ?.run {
                        indexOf(this@CameraCoordinator.lastCameraId).plus(1)
                            .rem(size)
                            .run(::get)
                            ?.takeIf { it != this@CameraCoordinator.lastCameraId }
                            ?.run(::setUpCamera)
                    } ?: onCameraSelected(this.lastCameraId, 0f)
            }
        }

        /**
         * The field is cleared before unpublishing and releasing, so calls made during release see
         * no track; any failure is logged and the field stays cleared.
         */
        @UiThread
        fun releaseLocalAudio() {
            runCatching {
                localAudioTrack?.run {
                    localAudioTrack = null
                    localParticipant?.unpublishTrack(this)
                    release()
                }
            }.onFailure {
                logError(it)
            }
        }

        /**
         * Same order as releaseLocalAudio; afterwards ensureLocalData creates and publishes a new
         * data track.
         */
        @UiThread
        fun releaseLocalData() {
            runCatching {
                localDataTrack?.run {
                    localDataTrack = null
                    localParticipant?.unpublishTrack(this)
                    release()
                }
            }.onFailure { logError(it) }
        }

        /**
         * Releases the screen track and resets present-screen mode, or disposes a capturer left
         * without a track; screenCapturer is cleared in every case, which ends isSharingScreen.
         */
        @UiThread
        fun releaseLocalScreen() {
            runCatching {
                when {
                    localScreenTrack != null -> localScreenTrack!!.run {
                        localScreenTrack = null
                        isPresentScreenMode.set(false)
                        localParticipant?.unpublishTrack(this)
                        release()
                    }

                    screenCapturer != null -> screenCapturer!!.dispose()
                }
            }.onFailure {
                logError(it)
            }
            screenCapturer = null
        }

        /**
         * Releases the camera track, or disposes a capturer left without a track; cameraCapturer
         * is always cleared afterwards so setUpCamera will build a new one.
         */
        @UiThread
        fun releaseLocalVideo() {
            runCatching {
                when {
                    localVideoTrack != null -> localVideoTrack!!.run {
                        localVideoTrack = null
                        localParticipant?.unpublishTrack(this)
                        release()
                    }

                    cameraCapturer != null -> cameraCapturer!!.dispose()
                }
            }.onFailure {
                logError(it)
            }
            cameraCapturer = null
            isSwitching = false
        }

        /**
         * Camera1-based capturer whose reported capture format is the one chosen here; the init
         * block picks it at construction, before any track exists, so the first change only stores
         * it.
         */
        inner class LocalCameraCapturer1(preferredCameraId: String) : CameraCapturer(vidaApplication, preferredCameraId, this@CameraCoordinator), LocalCameraCapturer {
            private lateinit var format: VideoFormat

            init {
                selectBestVideoFormat()
            }

            private fun updateCaptureConfig() {
                if (VLog.loggingLevel != VLog.Level.OFF) {
                    VLog.d(this.logTag(), runCatching {
                        "TVC\u2022changeCaptureFormat(): cameraId = ${getCameraId()} : ${format.dimensions} @ ${format.framerate} fps"
                    }.getOrElse { it.message })
                }
            }

            /**
             * Before a track exists the format is only stored, to be used when the track is
             * created. Afterwards capture is stopped, the new format stored and announced to
             * peers, and capture restarted at the new size.
             */
            override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
                val newFormat = VideoFormat(VideoDimensions(width, height), framerate)

                // Used before first track creation
                if (localVideoTrack == null) {
                    format = newFormat
                    updateCaptureConfig()
                } else {
                    stopCapture()
                    format = newFormat
                    updateCaptureConfig()
                    sendCameraConfig()
                    startCapture(width, height, framerate)
                }
            }

            /**
             * Sorted largest first, so the first match in selectBestVideoFormat is the largest
             * format that fits the target.
             */
            fun getVideoFormats(): List<CameraEnumerationAndroid.CaptureFormat>? {
                return camera1Enumerator.getSupportedFormats(getCameraId())
                    ?.sortedByDescending { it.frameSize() }
            }

            /**
             * Takes the largest supported format not above the stored target size, dividing the
             * range maximum by 1000 to get frames per second, so 30000 becomes 30. With no match
             * it keeps the superclass format. Portrait swaps the sides, so 1280x720 becomes
             * 720x1280.
             */
            override fun selectBestVideoFormat() {
                val targetFrameSize = with(CameraConfig) { storageHelper.videoCaptureFormat }.frameSize

                val (videoWidth, videoHeight, videoFps) =
                    getVideoFormats()?.firstOrNull { it.frameSize() <= targetFrameSize }
                        ?.let { Triple(it.width, it.height, it.framerate.max / 1000) }
                        ?: super<CameraCapturer>.getCaptureFormat().run {
                            Triple(dimensions.width, dimensions.height, framerate)
                        }

                if (deviceOrientation === DeviceOrientation.LANDSCAPE) {
                    changeCaptureFormat(videoWidth, videoHeight, videoFps)
                } else {
                    changeCaptureFormat(videoHeight, videoWidth, videoFps)
                }
            }

            override fun getCaptureFormat(): VideoFormat {
                return format
            }
        }

        /**
         * Camera2 twin of LocalCameraCapturer1 that also adjusts capture-request settings whenever
         * the format changes.
         */
        inner class LocalCameraCapturer2(preferredCameraId: String) : Camera2Capturer(vidaApplication, preferredCameraId, this@CameraCoordinator), LocalCameraCapturer {
            private lateinit var format: VideoFormat

            /**
             * Declared before the init block so it is already filled when the constructor's
             * selectBestVideoFormat reaches updateCaptureConfig; a failed lookup leaves it empty
             * and neither capture setting is applied.
             */
            private val captureRequestKeys: List<CaptureRequest.Key<*>> = vidaApplication.cameraManager.let { cameraManager ->
                runCatching {
                    cameraManager.getCameraCharacteristics(getCameraId()).availableCaptureRequestKeys
                }.onFailure { e ->
                    logError(e)
                }.getOrDefault(emptyList())
            }

            init {
                selectBestVideoFormat()
            }

            private fun updateCaptureConfig() {
                // Each setting is applied only when the camera lists that key, and the
                // rotate-and-crop key also needs API 31 or later; a failure to set either is
                // logged without stopping the other.
                updateCaptureRequest { builder ->
                    if (isAtLeastApi31() && CaptureRequest.SCALER_ROTATE_AND_CROP in captureRequestKeys) {
                        // set 0=> keep full sensor (no crop) // 1=> 90 deg // 2=> 180 deg // 3=> 270 deg
                        runCatching {
                            builder.set(CaptureRequest.SCALER_ROTATE_AND_CROP, CaptureRequest.SCALER_ROTATE_AND_CROP_NONE)
                        }.onFailure { e ->
                            logError(e)
                        }
                    }

                    if (CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE in captureRequestKeys) {
                        // 0=>OFF, 1=>ON, 2=>PREVIEW_STABILIZATION (when supported)
                        runCatching {
                            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON)
                        }.onFailure { e ->
                            logError(e)
                        }
                    }
                }
                if (VLog.loggingLevel != VLog.Level.OFF) {
                    VLog.d(this.logTag(), runCatching {
                        "TVC\u2022changeCaptureFormat(): cameraId = ${getCameraId()} : ${format.dimensions} @ ${format.framerate} fps"
                    }.getOrElse { it.message })
                }
            }

            override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
                val newFormat = VideoFormat(VideoDimensions(width, height), framerate)

                if (localVideoTrack == null) {
                    format = newFormat
                    updateCaptureConfig()
                } else {
                    stopCapture()
                    format = newFormat
                    updateCaptureConfig()
                    sendCameraConfig()
                    startCapture(width, height, framerate)
                }
            }

            fun getVideoFormats(): List<CameraEnumerationAndroid.CaptureFormat>? {
                return camera2Enumerator.getSupportedFormats(getCameraId())
                    ?.sortedByDescending { it.frameSize() }
            }

            override fun selectBestVideoFormat() {
                // Same selection as the Camera1 version, using the Camera2 enumerator's formats.
                val targetFrameSize = with(CameraConfig) { storageHelper.videoCaptureFormat }.frameSize

                val (videoWidth, videoHeight, videoFps) =
                    getVideoFormats()?.firstOrNull { it.frameSize() <= targetFrameSize }
                        ?.let { Triple(it.width, it.height, it.framerate.max / 1000) }
                        ?: super<Camera2Capturer>.getCaptureFormat().run {
                            Triple(dimensions.width, dimensions.height, framerate)
                        }

                if (deviceOrientation === DeviceOrientation.LANDSCAPE) {
                    changeCaptureFormat(videoWidth, videoHeight, videoFps)
                } else {
                    changeCaptureFormat(videoHeight, videoWidth, videoFps)
                }
            }

            override fun getCaptureFormat(): VideoFormat {
                return format
            }
        }

        /**
         * Derived from the screen capturer rather than the screen track, so it stays true from
         * capturer creation until releaseLocalScreen.
         */
        val isSharingScreen: Boolean get() = screenCapturer != null

        /**
         * These setters replace the track reference only; nothing is published, unpublished or
         * released.
         */
        fun setLocalAudioTrack(localAudioTrack: LocalAudioTrack?) {
            this.localAudioTrack = localAudioTrack
        }

        fun setLocalDataTrack(localDataTrack: LocalDataTrack?) {
            this.localDataTrack = localDataTrack
        }

        fun setLocalScreenTrack(localScreenTrack: LocalVideoTrack?) {
            this.localScreenTrack = localScreenTrack
        }

        fun setLocalVideoTrack(localVideoTrack: LocalVideoTrack?) {
            this.localVideoTrack = localVideoTrack
        }

        /**
         * Paired with the removal in onDestroyRoom; acceptCall calls it only when it creates a new
         * room.
         */
        fun onCreateRoom() {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }

        override fun onFirstFrameAvailable() {
        }
    }

    /**
     * A new instance is created for every connect and every replay, so it holds no call state of
     * its own besides its log tag.
     */
    private inner class RoomListener : Room.Listener {
        private val logTag = RoomListener::class.java.simpleName

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag, "TVC\u2022onConnectFailure(): $twilioException",
                    twilioException
                )
            }

            // Uses the room's name as the room id to disconnect.
            connectFailure(room.name)
        }

        /**
         * Order matters: the local listener is attached before anything is published, existing
         * remote participants are registered, the data track is created (its publication enables
         * config sending), and setUpCamera then publishes video. On a replay the ensure methods
         * reuse existing tracks.
         */
        override fun onConnected(room: Room) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(
                    logTag, "TVC\u2022onConnected(): room id = ${room.name} "
                )
            }
            // Listen to the local participant's events
            room.localParticipant?.let { LocalParticipantListener(it) }

            room.remoteParticipants.forEach { onParticipantConnected(room, it) }
            cameraCoordinator.ensureLocalData()
            cameraCoordinator.setUpCamera()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag, "TVC\u2022onReconnecting(): $twilioException",
                    twilioException
                )
            }

            // Only the reconnecting state is published; local network-quality events read it to
            // flag their level.
            reconnectingSubject.onNext(true)
        }

        override fun onReconnected(room: Room) {
            reconnectingSubject.onNext(false)
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            // A null exception is an ordinary disconnect and emits no end event; the manager is
            // told about the room in every case.
            twilioException?.let {
                // 53118: the room was completed, i.e. the coach ended the call
                if (it.code == 53118) {
                    coachEndedCallSubject.onNext(Unit)
                } else {
                    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                        VLog.error(
                            logTag, "TVC\u2022onDisconnected(): room id = ${room.name} : " +
                                    "reason code = ${twilioException.code} : " +
                                    "explanation = ${twilioException.explanation}",
                            twilioException
                        )
                    }
                    connectionLostSubject.onNext(twilioException.code)
                }
            }

            twilioManager.onRoomDisconnected(room.name)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            // Only the join is announced here; the participant enters remoteParticipants later,
            // when one of its audio or video tracks is subscribed.
            val userId = twilioManager.ensureParticipant(remoteParticipant)
            remoteParticipant.setListener(RemoteParticipantListener(remoteParticipant))
            remoteParticipantJoinedSubject.onNext(userId)
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            // Picks a replacement main video: the dominant speaker's active track if any,
            // otherwise the first participant with one.
            val remaining = remoteParticipantsSubject.remove(remoteParticipant.uniqueId)

            var video =
                remaining.firstOrNull { it.isDominantSpeaker }?.activeVideoTrack

            if (video == null) {
                video = remaining.firstNotNullOfOrNull { it.activeVideoTrack }
            }

            var isMain = false
            if (video != null) {
                val prev = mainVideoChangedSubject.value
                // The replacement is selected when there was no main video, one participant
                // remains, or the previous main video's owner has left; otherwise only its enabled
                // state is re-emitted if it already is main.
                updateMainVideo(
                    video, true,
                    prev == null || remaining.size == 1 || remoteParticipantsSubject.find(remoteVideoTrack = prev) == null
                )
                isMain = true
            }

            if (!isMain) {
                mainVideoEnabledSubject.onNext(false)
            }

            // After a local disconnect twilioRoom is already null, so no automatic hang-up is
            // attempted.
            if (twilioRoom == null) return

            // Hangs up when nobody remains and autoHangUp is set, or when the leaving participant
            // is the call's originator from twilioSessionData.from, regardless of who remains.
            if (remaining.isEmpty() && twilioSessionData.autoHangUp ||
                remoteParticipant.identity == UniqueResourceUtil.resourceUriToUuid(twilioSessionData.from)
            ) {
                twilioManager.disconnectVideo()
            }
        }

        /**
         * A known speaker takes the dominant flag through the multi-field update and the method
         * returns. For a null speaker, or one not in the list, any existing flag is cleared on
         * every participant and the unchanged list re-emitted so subscribers redraw.
         */
        override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {
            val remote = remoteParticipantsSubject
            val existing = remoteParticipant?.let {
                val id = it.uniqueId
                id?.let {
                    remote.update(it, isDominantSpeaker = true)
                }
            }

            if (existing != null) {
                return
            }

            val prev = remote.participants().firstOrNull { it.isDominantSpeaker } ?: return
            remote.participants().forEach { it.isDominantSpeaker = false }

            remote.update(null as TwilioParticipant?)
        }

        override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
            // The reconnecting flag also suspends camera-config requests to this participant until
            // it reconnects.
            remoteParticipantsSubject.update(remoteParticipant.uniqueId, isReconnecting = true)
        }

        override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipantsSubject.update(remoteParticipant.uniqueId, isReconnecting = false)
        }

        override fun onRecordingStarted(room: Room) {
            recordingSubject.onNext(true)
        }

        override fun onRecordingStopped(room: Room) {
            recordingSubject.onNext(false)
        }
    }

    /**
     * Registers itself as the local participant's listener on construction, so creating it is
     * enough to start receiving events.
     */
    private inner class LocalParticipantListener(
        val localParticipant: LocalParticipant,
    ) : LocalParticipant.Listener {

        private val logTag: String? = LocalParticipantListener::class.java.simpleName

        private var lastNetworkQuality = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN

        init {
            localParticipant.setListener(this)
        }

        override fun onAudioTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localAudioTrack: LocalAudioTrack,
            twilioException: TwilioException,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onAudioTrackPublicationFailed() LOCAL ${localParticipant.uniqueId} : track name = ${localAudioTrack.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
        }

        override fun onAudioTrackPublished(
            localParticipant: LocalParticipant,
            localAudioTrackPublication: LocalAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onAudioTrackPublished() LOCAL ${localParticipant.uniqueId} : track name = ${localAudioTrackPublication.audioTrack.name}" }.getOrElse { it.message })
            }
        }

        override fun onDataTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localDataTrack: LocalDataTrack,
            twilioException: TwilioException,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onDataTrackPublicationFailed() LOCAL ${localParticipant.uniqueId} : track name = ${localDataTrack.name}twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
            // Releasing the failed track lets the next ensureLocalData create and publish a fresh
            // one.
            cameraCoordinator.releaseLocalData()
        }

        override fun onDataTrackPublished(
            localParticipant: LocalParticipant,
            localDataTrackPublication: LocalDataTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onDataTrackPublished() LOCAL ${localParticipant.uniqueId} : track name = ${localDataTrackPublication.dataTrack?.name}" }.getOrElse { it.message })
            }
            // Config sending starts only once the data track is published, because the send
            // subjects drop messages until enable subscribes to them.
            cameraCoordinator.enable()
        }

        override fun onNetworkQualityLevelChanged(
            localParticipant: LocalParticipant,
            networkQualityLevel: NetworkQualityLevel,
        ) {
            // Every level is emitted with the current reconnecting state; the tracker gets only
            // changes to a known level. For example, FOUR, FOUR, UNKNOWN, THREE records FOUR then
            // THREE.
            localNetworkQualitySubject.onNext(Pair(networkQualityLevel, reconnectingSubject.value == true))
            if (lastNetworkQuality != networkQualityLevel && networkQualityLevel != NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN) {
                lastNetworkQuality = networkQualityLevel
                twilioTracker.trackCallQuality(scheduledCallUuid, networkQualityLevel)
            }
        }

        override fun onVideoTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localVideoTrack: LocalVideoTrack,
            twilioException: TwilioException,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onVideoTrackPublicationFailed() LOCAL ${localParticipant.uniqueId} : track name = ${localVideoTrack.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
        }

        override fun onVideoTrackPublished(
            localParticipant: LocalParticipant,
            localVideoTrackPublication: LocalVideoTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onVideoTrackPublished() LOCAL ${localParticipant.uniqueId} : track name = ${localVideoTrackPublication.videoTrack.name}" }.getOrElse { it.message })
            }
        }
    }

    /**
     * One instance per remote participant; the remote callbacks are forwarded to the session's
     * participant-list and main-video helpers.
     */
    private inner class RemoteParticipantListener(private val remoteParticipant: RemoteParticipant) : RemoteParticipant.Listener {

        override fun onAudioTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackDisabled() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
            audioTrackEnabled(remoteAudioTrackPublication.remoteAudioTrack, false)
        }

        override fun onAudioTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackEnabled() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
            audioTrackEnabled(remoteAudioTrackPublication.remoteAudioTrack, true)
        }

        override fun onAudioTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackPublished() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
        }

        override fun onAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackSubscribed() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrack.name}" }.getOrElse { it.message })
            }
            audioTrackSubscribed(remoteParticipant, remoteAudioTrack)
        }

        /**
         * Attaches the message listener, then sends this side's config to the new peer and asks
         * for theirs, both addressed to that peer only.
         */
        fun dataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrack: RemoteDataTrack,
        ) {
            remoteDataTrack.setListener(RemoteDataTrackListener(remoteParticipant))

            cameraCoordinator.apply {
                sendCameraConfig(remoteParticipant.uniqueId)
                requestCameraConfig(remoteParticipant.uniqueId)
            }
        }

        /**
         * Reuses the listed participant or creates one, upserts it, then re-marks the room's
         * dominant speaker so the flag is set even when that participant joined the list only now.
         */
        fun audioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrack: RemoteAudioTrack) {
            val participant = remoteParticipantsSubject.find(remoteParticipant.uniqueId)
                ?: TwilioParticipant(remoteParticipant, twilioManager.ensureParticipant(remoteParticipant))
            remoteParticipantsSubject.update(participant)
            // Flag the room's current dominant speaker in the updated list
            twilioRoom?.dominantSpeaker?.uniqueId?.also {
                remoteParticipantsSubject.update(uniqueId = it, isDominantSpeaker = true)
            }
        }

        /**
         * Emits the owning participant on audioEnabled; a null track or an unknown owner emits
         * nothing.
         */
        fun audioTrackEnabled(remoteAudioTrack: RemoteAudioTrack?, enabled: Boolean) {
            remoteAudioTrack?.also {
                remoteParticipantsSubject.update(remoteAudioTrack = it)
            }
        }

        override fun onAudioTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            twilioException: TwilioException

        ) = logVerbose { "TVC•onAudioTrackSubscriptionFailed() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrackPublication.audioTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }

        override fun onAudioTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            logVerbose { "TVC•onAudioTrackUnpublished() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrackPublication.audioTrack?.name ?: "null"}" }
        }

        override fun onAudioTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
            logVerbose { "TVC•onAudioTrackUnsubscribed() from ${remoteParticipant.uniqueId} : track name = ${remoteAudioTrack.name}" }
        }

        override fun onDataTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
            logVerbose { "TVC•onDataTrackPublished() from ${remoteParticipant.uniqueId} : track name = ${remoteDataTrackPublication.dataTrack?.name}" }
        }

        override fun onDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
            logVerbose { "TVC•onDataTrackSubscribed() from ${remoteParticipant.uniqueId} : track name = ${remoteDataTrack.name}" }
            dataTrackSubscribed(remoteParticipant, remoteDataTrack)
        }

        override fun onDataTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            twilioException: TwilioException
        ) = logError(twilioException) { "TVC•onDataTrackSubscriptionFailed() from ${remoteParticipant.uniqueId} : track name = ${remoteDataTrackPublication.dataTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }

        override fun onDataTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
            logVerbose { "TVC•onDataTrackUnpublished() from ${remoteParticipant.uniqueId} : track name = ${remoteDataTrackPublication.dataTrack?.name}" }
        }

        override fun onDataTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
            logVerbose { "TVC•onDataTrackUnsubscribed() from ${remoteParticipant.uniqueId} : track name = ${remoteDataTrack.name}" }
        }

        override fun onNetworkQualityLevelChanged(
            remoteParticipant: RemoteParticipant,
            networkQualityLevel: NetworkQualityLevel
        ) {
            // Routed through the multi-field update, which emits on remoteNetworkQuality and so
            // requests the participant's camera config.
            remoteParticipantsSubject.update(remoteParticipant.uniqueId, networkQualityLevel = networkQualityLevel)
        }

        override fun onVideoTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackDisabled() from ${remoteParticipant.uniqueId} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
            // A publication without a subscribed track is ignored.
            remoteVideoTrackPublication.remoteVideoTrack?.let { videoTrackEnabled(it, false) }
        }

        override fun onVideoTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackEnabled() from ${remoteParticipant.uniqueId} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
            remoteVideoTrackPublication.remoteVideoTrack?.let { videoTrackEnabled(it, true) }
        }

        override fun onVideoTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackPublished() from ${remoteParticipant.uniqueId} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            logVerbose { "TVC•onVideoTrackSubscribed() from ${remoteParticipant.uniqueId} : track name = ${remoteVideoTrack.name}" }
            videoTrackSubscribed(remoteParticipant, remoteVideoTrack)
        }

        override fun onVideoTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            twilioException: TwilioException
        ) {
            logError(twilioException) { "TVC•onVideoTrackSubscriptionFailed() from ${remoteParticipant.uniqueId} : track name = ${remoteVideoTrackPublication.videoTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }
            // A failed subscription counts as a join failure only while no main video has been
            // shown yet.
            if (mainVideoChangedSubject.value == null) connectFailure(twilioRoom?.name ?: "")
        }

        override fun onVideoTrackUnpublished(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication
        ) {
            verbose {
                "TVC•onVideoTrackUnpublished() from ${participant.uniqueId} : track name = ${publication.videoTrack?.name}"
            }
        }

        override fun onVideoTrackUnsubscribed(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication,
            track: RemoteVideoTrack
        ) {
            verbose {
                "TVC•onVideoTrackUnsubscribed() from ${participant.uniqueId} : track name = ${track.name}"
            }
            videoTrackUnsubscribed(participant, track)
        }

        fun videoTrackEnabled(remoteVideoTrack: RemoteVideoTrack, enabled: Boolean) {
            // Changes the main video's enabled state only if this track is already main, then
            // emits the owner on videoEnabled.
            updateMainVideo(remoteVideoTrack, enabled)

            remoteParticipantsSubject.update(remoteVideoTrack = remoteVideoTrack)
        }

        fun videoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // Grab the corresponding Twilio participant from the list so that we can update existing items
            val participant = remoteParticipantsSubject.find(remoteParticipant.uniqueId)
                ?: TwilioParticipant(
                    remoteParticipant, twilioManager.ensureParticipant(remoteParticipant)
                )

            // Update our list of participants
            val array = remoteParticipantsSubject.update(participant)
            // Read before the main video changes, both to decide whether to republish the camera
            // and to decide selection.
            val currMainVideo = mainVideoChangedSubject.value

            // Without a main video yet, set the camera up again so that its track gets republished
            if (currMainVideo == null) {
                verbose {
                    "TVC•videoTrackSubscribed(): REPUBLISH CAMERA TRACK"
                }
                cameraCoordinator.setUpCamera()
            }

            // Update our subject to show the active subscribed track, unless the current main video
            // belongs to a pinned participant
            var pinned = currMainVideo == null || array.size == 1 ||
                (remoteParticipantsSubject.find(remoteVideoTrack = currMainVideo)?.isPinned != true)
            // For example, with A pinned and shown and B's track arriving, B's track is not
            // selected; with no main video, or B as the only participant, it is.
            updateMainVideo(remoteVideoTrack, true, pinned)

            // Make sure that we update our dominant speaker as well just so that we have some identification for who's
            // talking.
            twilioRoom?.dominantSpeaker?.also { dom ->
                dom.uniqueId?.also { uniqueId ->
                    remoteParticipantsSubject.update(uniqueId = uniqueId, isDominantSpeaker = true)
                }
            }

            // Now that everything is updated, we make sure that we tell this remoteParticipant what our
            // camera configuration is.
            cameraCoordinator.sendCameraConfig(remoteParticipant.uniqueId)
        }

        /**
         * An unknown participant makes find return null, which re-emits the list unchanged; the
         * track's main-video state is then set to disabled if it is the main one.
         */
        fun videoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            remoteParticipantsSubject.find(remoteParticipant.uniqueId).also { participant ->
                // Keep track of our participants so that we can fire off the right info
                remoteParticipantsSubject.update(participant)
            }

            updateMainVideo(remoteVideoTrack, false)
        }
    }

    /**
     * Handles the JSON messages a remote peer sends over its data track; the listener is attached
     * in dataTrackSubscribed.
     */
    private inner class RemoteDataTrackListener(val remoteParticipant: RemoteParticipant) :
        RemoteDataTrack.Listener {
        private val logTag = cameraCoordinator.javaClass.simpleName

        override fun onMessage(remoteDataTrack: RemoteDataTrack, message: String) {
            val gson = GsonUtil.getStaticGson()
            // A missing key or malformed JSON throws inside runCatching and is only logged, so one
            // bad message does not stop later ones.
            runCatching {

                // All messages should be wrapped up in JSON blobs. Deserialize
                val data = gson.fromJson(message, JsonObject::class.java)
                val action = data["A"].asString
                val sender = data["S"].asString
                val target = data["T"].asString
                val hasTarget = target.isNotEmpty()
                // isMe needs a non-empty target equal to the local id, so broadcast requests are
                // never answered while broadcast updates are still applied.
                val isMe = hasTarget && target == localParticipant?.uniqueId

                // Just some logging so we know that we are getting data
                val log = "TVC•onMessage($action) from $sender to ${
                    when {
                        !hasTarget -> "EVERYONE"
                        isMe -> "ME"
                        else -> target
                    }
                }"

                when (action) {
                    UPDATE_REQUEST_ACTION -> {
                        gson.verbose(logTag) {
                            "$log : $message"
                        }

                        // If we want to update and we are targeted, then make sure to send our camera config.
                        if (isMe) {
                            cameraCoordinator.sendCameraConfig(sender)
                        }
                    }
                    UPDATE_RESPONSE_ACTION -> {
                        // The config arrives as a JSON string nested under "C", so it is parsed a
                        // second time here.
                        val config = gson.fromJson(data["C"].asString, CameraConfig::class.java)
                        gson.verbose(logTag) {
                            "$log : $config"
                        }

                        // Storing the config sets the participant's request count to 0, stopping
                        // further requests; the main video is then re-emitted so its view can
                        // adopt the new aspect ratio.
                        remoteParticipantsSubject.find(sender).also { participant ->
                            // ONLY if the config is actually DIFFERENT do we fire off an update.
                            if (participant != null && participant.camera != config) {
                                profileChangedSubject.update(participant, config)

                                // Force a refresh of the main video track as well.
                                mainVideoChangedSubject.update()
                            }
                        }
                    }
                    else -> {
                        gson.verbose(logTag) {
                            "$log : UNKNOWN ACTION : $message"
                        }
                    }
                }
            }.onFailure { logError(it) }
        }

        override fun onMessage(remoteDataTrack: RemoteDataTrack, messageBuffer: ByteBuffer) {
            // Binary messages are only logged.
            val uniqueId = remoteParticipant.uniqueId
            verbose(logTag) {
                "TVC•onMessage(B) from $uniqueId : $messageBuffer"
            }
        }
    }

    companion object {
        /**
         * These key and action constants spell the same one-letter keys and actions that
         * createMessage, sendCameraConfig and onMessage use.
         */
        const val KEY_TARGET = "T"
        const val KEY_SOURCE = "S"

        const val KEY_ACTION = "A"
        const val KEY_CAMERA = "C"

        const val ACTION_CAMERA_REQUEST = "R"
        const val ACTION_CAMERA_UPDATE = "U"
        const val ACTION_BINARY = "B"

        private const val DEBUG_ROTATIONS = true

        private const val DEBUG_TRACK_EVENTS = true

        private const val DEBUG_OBSERVABLES = true

        /**
         * The request budget a participant gets whenever its camera config is cleared; a stored
         * config sets the budget to 0.
         */
        private const val CAMERA_REQUEST_ATTEMPTS = 3

        // Actions
        private const val UPDATE_REQUEST_ACTION = "R"
        private const val UPDATE_RESPONSE_ACTION = "U"
    }
}
