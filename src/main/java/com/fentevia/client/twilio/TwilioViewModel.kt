/*
 * Connects a call screen to a Twilio session. It re-exposes the session's streams and holds back
 * local-media and main-video updates until the call is accepted and permissions are granted. The
 * local audio and video state lives in BehaviorSubjects. Their subscribers write the
 * session-backed flags and enable the tracks, always AND-ed with whether the waiting room is
 * closed. subscribe() must run to wire the coach lookup, acceptance and toggles, and dispose()
 * tears them down. A 60-second timer started at construction ends the call unless acceptance
 * handling disposes it first.
 */
package com.fentevia.client.twilio

import android.app.Activity
import android.content.res.Configuration
import androidx.activity.result.ActivityResult
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.VideoFormat
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.getValue
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.extensions.setValue
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.util.ThreadUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit
import tvi.webrtc.VideoSink

class TwilioViewModel(
    private val coachProfilesRepository: CoachProfilesRepository,
    private val twilioManager: TwilioManager,
    private val twilioSession: TwilioSession,
    private val acceptCall: Observable<Boolean>,
    private val toggleAudioEnabled: Observable<Unit>,
    private val toggleVideoEnabled: Observable<Unit>
) : BaseViewModel, ThreadUtil {

    /**
     * Reads and writes go to the matching property on twilioSession through the imported delegate
     * extensions; nothing is stored here.
     */
    var isPresentScreenMode: Boolean by twilioSession.isPresentScreenMode

    /**
     * Only closeWaitingRoom sets this here, and only from false to true; while it is false, every
     * enable request is forced to false by the subject subscribers below.
     */
    var isWaitingRoomClosed: Boolean by twilioSession.isWaitingRoomClosed
        private set

    var isLocalAudioEnabled: Boolean by twilioSession.isLocalAudioEnabled
        private set

    var isLocalVideoEnabled: Boolean by twilioSession.isLocalVideoEnabled
        private set

    val coachUserFlow: MutableStateFlow<UserDetail?> = MutableStateFlow(null)
    /**
     * Backed by coachUserFlow, so each assignment is what collectors of the flow observe.
     */
    var coachUser: UserDetail? by coachUserFlow
        private set

    private val disposables = CompositeDisposable()
    private val twilioSessionData by twilioSession::twilioSessionData
    private val scheduledCallUuid by twilioSessionData::scheduledCallUuid

    /**
     * The subject keeps the raw request while the flag keeps the effective state; e.g.
     * onNext(true) before the waiting room closes leaves the subject at true but sets
     * isLocalAudioEnabled to false and disables the track.
     */
    private val localAudioEnabledSubject = BehaviorSubject.createDefault(isLocalAudioEnabled).apply {
        subscribeBy(
            onError = { it.printStackTrace() },
            onNext = {
                isLocalAudioEnabled = it && isWaitingRoomClosed
                twilioSession.localAudioTrack?.enable(isLocalAudioEnabled)
            }
        ).addTo(disposables)
    }

    /**
     * Same rule as audio, but one flag drives both the camera track and the screen-share track.
     */
    private val localVideoEnabledSubject = BehaviorSubject.createDefault(isLocalVideoEnabled).apply {
        subscribeBy(
            onError = { it.printStackTrace() },
            onNext = {
                isLocalVideoEnabled = it && isWaitingRoomClosed
                twilioSession.localVideoTrack?.enable(isLocalVideoEnabled)
                twilioSession.localScreenTrack?.enable(isLocalVideoEnabled)
            }
        ).addTo(disposables)
    }

    /**
     * Caches the latest remote track so a gated subscriber that arrives later still gets one
     * through the replay.
     */
    private val mainVideoCacheSubject = BehaviorSubject.create<RemoteVideoTrack>().apply {
        twilioSession.mainVideoChanged.subscribe(this)
    }
    /**
     * Defaults to true, so the main video is treated as enabled until the session reports
     * otherwise.
     */
    private val mainVideoEnabledSubject = BehaviorSubject.createDefault(true).apply {
        twilioSession.mainVideoEnabled.subscribe(this)
    }
    /**
     * Caches acceptance for the permission gate; subscribe() combines the raw acceptCall stream
     * instead.
     */
    private val acceptCallCacheSubject = BehaviorSubject.create<Boolean>().apply {
        acceptCall.subscribe(this)
    }

    /**
     * Not replayed, so a subscriber that arrives after the call ended sees nothing.
     */
    private val callEndedSubject = PublishSubject.create<Unit>().apply {
        twilioSession.callEnded.subscribe(this)
    }

    /**
     * Emits once per permissionsGranted call and replays the last emission to the gate.
     */
    private val permissionsUpdatedCacheSubject = BehaviorSubject.create<Unit>()

    // If the call hasn't been accepted within a minute, the call is ended
    private val acceptCallTimeoutDisposable = Observable.timer(60000L, TimeUnit.MILLISECONDS).subscribeBy(
        onError = { it.printStackTrace() },
        onNext = {
            callEndedSubject.onNext(Unit)
        }
    ).addTo(disposables)

    /**
     * The gate opens on emission, not value: it passes only after both sources have emitted at
     * least once, and a false acceptance passes too. It re-emits on each acceptance change or
     * permission grant.
     */
    private val acceptCallAfterPermissions = Observables.combineLatest(
        acceptCallCacheSubject,
        permissionsUpdatedCacheSubject
    ) { accepted, _ -> accepted }

    val callEnded: Observable<Unit> = callEndedSubject.hide()
    val joinCallError: Observable<Unit> = twilioSession.joinCallError
    val coachEndedCall: Observable<Unit> = twilioSession.coachEndedCall
    val connectionLost: Observable<Int> = twilioSession.connectionLost
    val reconnecting: Observable<Boolean> = twilioSession.reconnecting
    val remoteJoined: Observable<UserDetail> = twilioSession.remoteParticipantJoined
    val remoteParticipants: Observable<List<TwilioParticipant>> = twilioSession.remoteParticipants
    val profileChanged: Observable<TwilioParticipant> = twilioSession.profileChanged
    val audioEnabled: Observable<TwilioParticipant> = twilioSession.audioEnabled
    val videoEnabled: Observable<TwilioParticipant> = twilioSession.videoEnabled
    val remoteNetworkQuality: Observable<TwilioParticipant> = twilioSession.remoteNetworkQuality
    val localNetworkQuality: Observable<Pair<NetworkQualityLevel, Boolean>> =
        twilioSession.localNetworkQuality
    val pinChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>> = twilioSession.pinChanged
    val speakerChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>> =
        twilioSession.speakerChanged

    /**
     * Emissions before the gate opens are dropped, including the initial replay. The acceptance
     * handler in subscribe re-emits both local subjects afterwards, so observers get a current
     * value.
     */
    val localAudioEnabled: Observable<Boolean> = localAudioEnabledSubject.hide()
        .withLatestFrom(acceptCallAfterPermissions) { isLocalAudioEnabled, _ -> isLocalAudioEnabled }

    val localVideoEnabled: Observable<Boolean> = localVideoEnabledSubject.hide()
        .withLatestFrom(acceptCallAfterPermissions) { videoChanged, _ -> videoChanged }

    val mainVideoChanged: Observable<RemoteVideoTrack> = mainVideoCacheSubject.hide()
        .withLatestFrom(acceptCallAfterPermissions) { remoteVideoTrack, _ -> remoteVideoTrack }

    /**
     * Passes only after mainVideoChanged has produced a track, so it inherits the same permission
     * and acceptance gate.
     */
    val mainVideoEnabled: Observable<Boolean> = mainVideoEnabledSubject.hide()
        .withLatestFrom(mainVideoChanged) { isLocalVideoEnabled, _ -> isLocalVideoEnabled }

    val recording: Observable<Boolean> = twilioSession.recording
    val cameraSelected: Observable<Triple<String, Boolean, CameraConfig>> =
        twilioSession.cameraSelected

    /**
     * Returns early on repeat calls. The flag is set before the enable requests so that the AND in
     * the subject subscribers lets true through.
     */
    fun closeWaitingRoom() {
        if (isWaitingRoomClosed) return
        isWaitingRoomClosed = true
        localAudioEnable(true)
        localVideoEnable(true)
    }

    fun disableLocalVideoSink(localVideoSink: VideoSink) {
        twilioSession.localVideoTrack?.removeSink(localVideoSink)
    }

    fun enableLocalVideoSink(localVideoSink: VideoSink) {
        twilioSession.localVideoTrack?.addSink(localVideoSink)
    }

    fun onConfigurationChanged(config: Configuration) {
        twilioSession.onConfigurationChanged(config)
    }

    /**
     * The camera is set up before the gate is signalled, so anything the gate releases runs
     * against a configured camera.
     */
    fun permissionsGranted() {
        twilioSession.setUpCamera()
        permissionsUpdatedCacheSubject.onNext(Unit)
    }

    /**
     * Does nothing on a cancelled result or one without data; only an OK result with an Intent
     * starts sharing.
     */
    fun shareScreen(permissionsResult: ActivityResult) {
        permissionsResult.data?.takeIf { permissionsResult.resultCode == Activity.RESULT_OK }
            ?.let { data ->
                twilioSession.shareScreen(data)
            }
    }

    fun showParticipant(participant: TwilioParticipant, isPinned: Boolean = true) {
        twilioSession.showParticipant(participant, isPinned)
    }

    /**
     * Each call adds another full set of subscriptions, so it is meant to run once per view model.
     */
    override fun subscribe() {
        // Without a coach on the scheduled call, fall back to the session's `from` resource
        val coachResource = twilioSessionData.scheduledCall?.coachDetail?.resourceURI
            ?: twilioSessionData.from

        // Only a found profile replaces the coach user; otherwise coachUser stays unchanged.
        coachProfilesRepository.getCoachProfileFromResourceUri(coachResource)
            .observeOnce()
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    // Only a found profile replaces the coach user
                    it.toOptional()?.let { profile ->
                        coachUser = twilioManager.ensureParticipant(profile.user)
                    }
                }
            ).addTo(disposables)

        // Video follows the current flag rather than turning on; e.g. accept=true with
        // isLocalVideoEnabled=false keeps the camera off. The flag is not the raw request.
        Observables
            .combineLatest(
                acceptCall,
                permissionsUpdatedCacheSubject
            ) { accept, _ ->
                accept && isLocalVideoEnabled
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    runOnHandler {
                        // Stops the 60-second auto-end; disposing a timer that already fired has
                        // no further effect.
                        acceptCallTimeoutDisposable.dispose()
                        // Re-emitting the current values reapplies the waiting-room rule to the
                        // tracks and pushes a value through the now-open gated outputs.
                        localAudioEnabledSubject.onNext(isLocalAudioEnabled)
                        localVideoEnabledSubject.onNext(it)
                        // Accepting the call updates the tracks, so it runs on the main thread
                        twilioSession.acceptCall()
                    }.addTo(disposables)
                }
            ).addTo(disposables)

        // Toggles are ignored until the gate opens. The `!!` holds because the subject was created
        // with a default. Inverting the raw request means a toggle made in the waiting room flips
        // the stored request, not the effective state.
        toggleAudioEnabled
            .withLatestFrom(acceptCallAfterPermissions) { _, _ ->
                localAudioEnabledSubject.value!!
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    twilioManager.twilioTracker
                        .trackCallModified(scheduledCallUuid, !it, isLocalVideoEnabled)
                    localAudioEnabledSubject.onNext(!it)
                }
            ).addTo(disposables)

        // Same as the audio toggle, but the request is read through withLatestFrom, and the
        // tracker gets the current effective audio flag.
        toggleVideoEnabled
            .withLatestFrom(localVideoEnabledSubject, acceptCallAfterPermissions) { _, hasVideo, _ ->
                hasVideo
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    twilioManager.twilioTracker
                        .trackCallModified(scheduledCallUuid, isLocalAudioEnabled, !it)
                    localVideoEnabledSubject.onNext(!it)
                }
            ).addTo(disposables)

        // Each remote track arriving after the gate opens feeds its own isEnabled into
        // mainVideoEnabledSubject. That value then reaches mainVideoEnabled once a cached track
        // has passed.
        twilioSession.mainVideoChanged
            .withLatestFrom(acceptCallAfterPermissions) { remoteVideoTrack, _ ->
                remoteVideoTrack
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { remoteVideoTrack: RemoteVideoTrack ->
                    mainVideoEnabledSubject.onNext(remoteVideoTrack.isEnabled)
                }
            ).addTo(disposables)
    }

    fun findParticipant(remoteVideoTrack: RemoteVideoTrack?): TwilioParticipant? {
        return twilioSession.findParticipant(remoteVideoTrack)
    }

    fun getCameras(): Pair<String?, List<String>> {
        return twilioSession.cameras
    }

    fun getLocalCameraFormat(): VideoFormat {
        return twilioSession.localCameraFormat
    }

    fun isSharingScreen(): Boolean {
        return twilioSession.isSharingScreen
    }

    fun localAudioEnable(enable: Boolean) {
        localAudioEnabledSubject.onNext(enable)
    }

    fun localVideoEnable(enable: Boolean) {
        localVideoEnabledSubject.onNext(enable)
    }

    /**
     * The sink is removed before switching and re-added after, so it ends up attached to whatever
     * localVideoTrack the session holds after the switch.
     */
    fun switchCamera(localVideoSink: VideoSink) {
        disableLocalVideoSink(localVideoSink)
        twilioSession.switchCamera()
        enableLocalVideoSink(localVideoSink)
    }

    /**
     * Ends every subscription added to disposables, including a pending accept timeout.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
