package com.fentevia.client.twilio

import android.content.Intent
import android.content.res.Configuration
import androidx.annotation.UiThread
import com.twilio.video.BandwidthProfileMode
import com.twilio.video.BandwidthProfileOptions
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalDataTrack
import com.twilio.video.NetworkQualityConfiguration
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityVerbosity
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.TrackPriority
import com.twilio.video.TrackSwitchOffMode
import com.twilio.video.Video
import com.twilio.video.VideoBandwidthProfileOptions
import com.twilio.video.VideoContentPreferencesMode
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logDebug
import com.fentevia.client.util.logTag
import com.fentevia.client.util.logVerbose
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

internal class TwilioSessionImp(private val vidaApplication: VidaApplication) : TwilioSession, ThreadUtil {
    companion object {
        private const val CAMERA_REQUEST_ATTEMPTS = 3
    }

    private var twilioRoom: Room? = null
    private val twilioManager = TwilioManager.getInstance(vidaApplication)
    private val scheduledCallUuid by twilioSessionData::scheduledCallUuid
    override val isLocalAudioEnabled = AtomicBoolean(false)
    override val isLocalVideoEnabled = AtomicBoolean(false)
    private val cameraCoordinator = CameraCoordinator()
    /**
     * BehaviorSubjects replay their latest value to new subscribers, so late observers still see
     * the current main track and participants.
     */
    private val mainVideoChangedSubject = BehaviorSubject.create<RemoteVideoTrack>()
    private val mainVideoEnabledSubject = BehaviorSubject.create<Boolean>()
    private val remoteParticipantsSubject = BehaviorSubject.create<List<TwilioParticipant>>()
    /**
     * A PublishSubject does not replay, so only subscribers present at disconnect see callEnded.
     */
    private val callEndedSubject = PublishSubject.create<Unit>()
    private val twilioTracker
        get() = twilioManager.twilioTracker

    @UiThread
    override fun acceptCall() {
        this.assertCurrentlyRunningOnMainThread()
        // The notification is shown even without connection data, with the flag telling it whether
        // a connection is possible.
        TwilioService.showCallActiveNotification(
            vidaApplication,
            twilioSessionData.connectionData != null
        )

        // Without connection data no room is joined or replayed.
        twilioSessionData.connectionData?.also { connectionData ->
            var twilioRoom = this.twilioRoom
            if (null == twilioRoom) {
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

                // Tracks that are currently null are left out by listOfNotNull, so the room is
                // joined without them rather than failing.
                twilioRoom = Video.connect(vidaApplication, connectOptions, RoomListener())
                // Storing the room makes a later acceptCall replay the existing room instead of
                // connecting a second time.
                this.twilioRoom = twilioRoom

                cameraCoordinator.onCreateRoom()
            } else {
                // Room already joined: replay the connection and the current remote tracks.
                RoomListener().onConnected(twilioRoom)

                // Listeners get no events for tracks subscribed before they existed, so the
                // current state is replayed by hand for each participant.
                for (remoteParticipant in twilioRoom.remoteParticipants) {
                    val remoteParticipantListener = RemoteParticipantListener(remoteParticipant)
                    // Only the first publication with a subscribed track is replayed; publications
                    // whose track is still null are skipped.
                    val remoteAudioTrack = remoteParticipant.remoteAudioTracks.firstNotNullOfOrNull { remoteAudioTrackPublication -> remoteAudioTrackPublication.remoteAudioTrack }
                    if (null != remoteAudioTrack) {
                        remoteParticipantListener.audioTrackSubscribed(remoteParticipant, remoteAudioTrack)
                    }
                    val remoteVideoTrack = remoteParticipant.remoteVideoTracks.firstNotNullOfOrNull { remoteVideoTrackPublication -> remoteVideoTrackPublication.remoteVideoTrack }
                    if (null != remoteVideoTrack) {
                        remoteParticipantListener.videoTrackSubscribed(remoteParticipant, remoteVideoTrack)
                        // The enabled state is pushed explicitly because no enable/disable event
                        // fires for a track that was already in that state.
                        remoteParticipantListener.videoTrackEnabled(remoteVideoTrack, remoteVideoTrack.isEnabled)
                    }
                }
            }
        }
    }

    @UiThread
    override fun disconnect() {
        this.assertCurrentlyRunningOnMainThread()
        // Locking on roomIdObservable serialises this teardown with any other block synchronised
        // on the same object.
        synchronized(twilioManager.roomIdObservable) {
            twilioRoom?.also { room ->
                cameraCoordinator.onDestroyRoom()
                room.disconnect()
                // The room is cleared before callEnded fires, so a subscriber that calls
                // acceptCall again gets a fresh connection.
                twilioRoom = null
                // callEnded fires only when a room existed; a repeated disconnect emits nothing
                // but still resets both flags.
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

    override fun showParticipant(participant: TwilioParticipant, isPinned: Boolean?) {
        // An unpinned participant is always shown; a pinned one only when an explicit pin state is
        // passed.
        if (!participant.isPinned || isPinned != null) {
            remoteParticipantsSubject.update(participant.uniqueId, isPinned = isPinned)

            val remoteVideoTrack = participant.firstVideoTrack
            if (null != remoteVideoTrack) {
                logDebug { "TVC•showParticipant(): remote track name = ${remoteVideoTrack.name} : track sid = ${remoteVideoTrack.sid} : isPinned = $isPinned : participant = $participant" }
                mainVideoChangedSubject.update(remoteVideoTrack = remoteVideoTrack)
            }
        }
    }

    override var localAudioTrack by cameraCoordinator::localAudioTrack

    override val localCameraFormat by cameraCoordinator::localCameraFormat

    override var localDataTrack by cameraCoordinator::localDataTrack

    override var localScreenTrack by cameraCoordinator::localScreenTrack

    override var localVideoTrack by cameraCoordinator::localVideoTrack

    override val cameras
        get() = cameraCoordinator.cameras

    private val localParticipant
        get() = twilioRoom?.localParticipant

    private fun LocalDataTrack.requestCameraConfig(
        sendTo: String,
        logTag: String? = this.logTag()
    ) {
        logVerbose(logTag) { "TVC•sendJson(R) to ${if (sendTo.isEmpty()) "EVERYONE" else sendTo}" }
        this.send(createMessage(sendTo, "R").toString())
    }

    private fun updateMainVideo(remoteVideoTrack: RemoteVideoTrack?, isPinned: Boolean, select: Boolean = false) {
        if (null != remoteVideoTrack) {
            if (select) {
                mainVideoChangedSubject.update(remoteVideoTrack)
                // The main video counts as enabled only while it is pinned and its track is
                // enabled.
                mainVideoEnabledSubject.onNext(isPinned && remoteVideoTrack.isEnabled)
            } else if (mainVideoChangedSubject.value?.sid == remoteVideoTrack.sid) {
                mainVideoEnabledSubject.onNext(isPinned && remoteVideoTrack.isEnabled)
            }
        }
    }

    override fun findParticipant(remoteVideoTrack: RemoteVideoTrack?) =
        remoteParticipantsSubject.find(remoteVideoTrack = remoteVideoTrack)

    private fun BehaviorSubject<List<TwilioParticipant>>.update(
        participant: TwilioParticipant? = null
    ) = synchronized(this) {
        // With no participant the current list is re-emitted unchanged; otherwise an entry with
        // the same uniqueId is replaced, else appended.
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

    private fun BehaviorSubject<TwilioParticipant>.update(
        participant: TwilioParticipant? = null,
        cameraConfig: CameraConfig? = null
    ) = synchronized(this) {
        participant?.let {
            it.camera = cameraConfig
            // Clearing the config resets the budget to CAMERA_REQUEST_ATTEMPTS (3 requests); a
            // known config needs no more, so it becomes 0.
            it.cameraRequestsRemaining = if (null == cameraConfig) CAMERA_REQUEST_ATTEMPTS else 0
            onNext(it)
        }
    }

    private fun BehaviorSubject<RemoteVideoTrack>.update(
        remoteVideoTrack: RemoteVideoTrack? = null
    ) = synchronized(this) {
        // With no argument the latest value is re-emitted; if there is none, nothing is emitted
        // and null is returned.
        val track = remoteVideoTrack ?: value
        if (null != track) {
            onNext(track)
        } else null
    }

    override val cameraSelected: Observable<Triple<String, Boolean, CameraConfig>> = cameraCoordinator.cameraSelected
    override val mainVideoChanged: Observable<RemoteVideoTrack> = mainVideoChangedSubject
    override val mainVideoEnabled: Observable<Boolean> = mainVideoEnabledSubject
    override val pinChanged: Observable<Pair<TwilioParticipant, TwilioParticipant>> = cameraCoordinator.pinChanged
    override val profileChanged: Observable<TwilioParticipant> =
        cameraCoordinator.profileChangedSubject
    override val audioEnabled: Observable<TwilioParticipant> =
        cameraCoordinator.audioEnabledSubject
    override val localNetworkQuality: Observable<Pair<NetworkQualityLevel, Boolean>> =
        cameraCoordinator.localNetworkQuality
    override val callEnded: Observable<Unit> = callEndedSubject
    override val coachEndedCall: Observable<Unit> = twilioManager.twilioCoachEndedCallSubject
    override val joinCallError: Observable<Unit> = twilioManager.twilioJoinCallErrorSubject
    override val connectionLost: Observable<Int> = twilioManager.twilioConnectionLostSubject
}
