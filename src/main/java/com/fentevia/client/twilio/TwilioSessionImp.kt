package com.fentevia.client.twilio

import androidx.compose.runtime.internal.StabilityInferred
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.ThreadUtil
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

// Manages the state and event streams of a Twilio video call.
@StabilityInferred(parameters = 0)
class TwilioSessionImp(
    private val twilioSessionData: TwilioSessionData,
    private val vidaApplication: VidaApplication,
    private val storageHelper: StorageHelper,
    private val twilioManager: TwilioManager,
) : TwilioSession, ThreadUtil {

    private var twilioRoom: Room? = null

    /**
     * Delegated to twilioSessionData, so reads and writes go straight to that shared object rather
     * than to a field of this session.
     */
    private var scheduledCallUuid by twilioSessionData::scheduledCallUuid

    /**
     * AtomicBoolean lets each flag be read and changed in one indivisible step without extra
     * locking.
     */
    private val isWaitingRoomClosed: AtomicBoolean = AtomicBoolean(false)
    private val isLocalAudioEnabled: AtomicBoolean = AtomicBoolean(false)
    private val isLocalVideoEnabled: AtomicBoolean = AtomicBoolean(false)
    private val isPresentScreenMode: AtomicBoolean = AtomicBoolean(false)

    private val cameraCoordinator: CameraCoordinator = CameraCoordinator()

    private val cameraSelectedSubject: BehaviorSubject<Triple<String, Boolean, CameraConfig>> = BehaviorSubject.create()
    /**
     * Seeded with false so a new subscriber gets a value at once. Subjects made with create() emit
     * nothing until their first onNext.
     */
    private val recordingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val mainVideoChangedSubject: BehaviorSubject<RemoteVideoTrack> = BehaviorSubject.create()
    private val mainVideoEnabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val remoteParticipantsSubject: BehaviorSubject<List<TwilioParticipant>> = BehaviorSubject.create()
    /**
     * A PublishSubject does not replay. A subscriber that arrives after a join misses that event.
     */
    private val remoteParticipantJoinedSubject: PublishSubject<UserDetail> = PublishSubject.create()
    private val remoteNetworkQualitySubject: BehaviorSubject<TwilioParticipant> = BehaviorSubject.create()
    private val localNetworkQualitySubject: BehaviorSubject<Pair<NetworkQualityLevel, Boolean>> = BehaviorSubject.create()
    private val pinChangedSubject: BehaviorSubject<Pair<TwilioParticipant, TwilioParticipant>> = BehaviorSubject.create()
    private val profileChangedSubject: BehaviorSubject<TwilioParticipant> = BehaviorSubject.create()
    private val speakerChangedSubject: BehaviorSubject<Pair<TwilioParticipant, TwilioParticipant>> = BehaviorSubject.create()
    private val audioEnabledSubject: BehaviorSubject<TwilioParticipant> = BehaviorSubject.create()
    private val videoEnabledSubject: BehaviorSubject<TwilioParticipant> = BehaviorSubject.create()
    /**
     * One-shot call events share the PublishSubject rule: only subscribers already attached when
     * the event fires receive it.
     */
    private val callEndedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val coachEndedCallSubject: PublishSubject<Unit> = PublishSubject.create()
    private val joinCallErrorSubject: PublishSubject<Unit> = PublishSubject.create()
    private val connectionLostSubject: PublishSubject<Int> = PublishSubject.create()
    private val reconnectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Declared var because a disposed CompositeDisposable immediately disposes anything added
     * later, so a fresh one must replace it before retries can be tracked again.
     */
    private var publishRetryDisposables = CompositeDisposable()

    /**
     * hide() hands out a plain Observable, so callers cannot cast it back to the subject and emit
     * into it.
     */
    override val cameraSelected: Observable<Triple<String, Boolean, CameraConfig>> = cameraSelectedSubject.hide()
    override val recording: Observable<Boolean> = recordingSubject.hide()
    override val mainVideoChanged: Observable<RemoteVideoTrack> = mainVideoChangedSubject.hide()
    override val mainVideoEnabled: Observable<Boolean> = mainVideoEnabledSubject.hide()
    override val remoteParticipants: Observable<List<TwilioParticipant>> = remoteParticipantsSubject.hide()
    override val remoteParticipantJoined: Observable<UserDetail> = remoteParticipantJoinedSubject.hide()
    override val pinChanged: Observable<Pair<TwilioParticipant, TwilioParticipant>> = pinChangedSubject.hide()
    override val profileChanged: Observable<TwilioParticipant> = profileChangedSubject.hide()
    override val speakerChanged: Observable<Pair<TwilioParticipant, TwilioParticipant>> = speakerChangedSubject.hide()
    override val audioEnabled: Observable<TwilioParticipant> = audioEnabledSubject.hide()
    override val videoEnabled: Observable<TwilioParticipant> = videoEnabledSubject.hide()
    override val remoteNetworkQuality: Observable<TwilioParticipant> = remoteNetworkQualitySubject.hide()
    override val localNetworkQuality: Observable<Pair<NetworkQualityLevel, Boolean>> = localNetworkQualitySubject.hide()
    override val callEnded: Observable<Unit> = callEndedSubject.hide()
    override val coachEndedCall: Observable<Unit> = coachEndedCallSubject.hide()
    override val joinCallError: Observable<Unit> = joinCallErrorSubject.hide()
    override val connectionLost: Observable<Int> = connectionLostSubject.hide()
    override val reconnecting: Observable<Boolean> = reconnectingSubject.hide()

    companion object {
        // These strings are public constants, so any code that builds or matches on them depends
        // on the exact values.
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
    }
}
