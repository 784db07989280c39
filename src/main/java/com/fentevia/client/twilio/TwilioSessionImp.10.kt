package com.fentevia.client.twilio

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.fentevia.client.global.VLog
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.getUniqueId
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logTag
import io.reactivex.subjects.BehaviorSubject

class TwilioSessionImp(
    private val twilioManager: TwilioManager,
) : TwilioSession, ThreadUtil {

    companion object

    private var twilioRoom: Room? = null

    private val cameraCoordinator = CameraCoordinator()

    /**
     * The list starts empty rather than absent, so observers can render "no remote participants"
     * immediately.
     */
    private val remoteParticipantsSubject = BehaviorSubject.createDefault<List<TwilioParticipant>>(mutableListOf())
    /**
     * Each value pairs the local network quality level with whether the room was reconnecting at
     * that moment. It starts as UNKNOWN and not reconnecting, so new subscribers always receive a
     * value straight away.
     */
    private val localNetworkQualitySubject = BehaviorSubject.createDefault<Pair<NetworkQualityLevel, Boolean>>(Pair(first = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN, second = false))
    private val reconnectingSubject = BehaviorSubject.createDefault(false)

    private inner class LocalParticipantListener(
        val localParticipant: LocalParticipant,
    ) : LocalParticipant.Listener {

        // The simple name is declared nullable, so each log call falls back to logTag() when it is
        // null.
        private val logTag: String? = LocalParticipantListener::class.java.simpleName

        private var lastNetworkQuality = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN

        init {
            // Constructing the listener is what attaches it to the participant. No separate
            // registration step is needed.
            localParticipant.setListener(this)
        }

        override fun onAudioTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localAudioTrack: LocalAudioTrack,
            twilioException: TwilioException,
        ) {
            // When logging is off, the message is never built. runCatching means a getter that
            // throws while formatting logs that exception's message instead of escaping the
            // callback.
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onAudioTrackPublicationFailed() LOCAL ${localParticipant.getUniqueId()} : track name = ${localAudioTrack.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
        }

        override fun onAudioTrackPublished(
            localParticipant: LocalParticipant,
            localAudioTrackPublication: LocalAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onAudioTrackPublished() LOCAL ${localParticipant.getUniqueId()} : track name = ${localAudioTrackPublication.audioTrack.name}" }.getOrElse { it.message })
            }
        }

        override fun onDataTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localDataTrack: LocalDataTrack,
            twilioException: TwilioException,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onDataTrackPublicationFailed() LOCAL ${localParticipant.getUniqueId()} : track name = ${localDataTrack.name}twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
            // If the local data track fails to publish, the camera coordinator's local data is
            // released, because no config messages can be sent.
            cameraCoordinator.releaseLocalData()
        }

        override fun onDataTrackPublished(
            localParticipant: LocalParticipant,
            localDataTrackPublication: LocalDataTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onDataTrackPublished() LOCAL ${localParticipant.getUniqueId()} : track name = ${localDataTrackPublication.dataTrack?.name}" }.getOrElse { it.message })
            }
            // Camera coordination is enabled only after the local data track is published.
            cameraCoordinator.enable()
        }

        override fun onNetworkQualityLevelChanged(
            localParticipant: LocalParticipant,
            networkQualityLevel: NetworkQualityLevel,
        ) {
            // This emits on every callback, including UNKNOWN and repeated levels. The
            // reconnecting flag is read at emit time, and a missing value counts as false.
            localNetworkQualitySubject.onNext(Pair(networkQualityLevel, reconnectingSubject.value == true))
            // Tracking fires only on a real change to a known level. UNKNOWN never overwrites
            // lastNetworkQuality, so the sequence THREE, UNKNOWN, THREE produces one
            // trackCallQuality call, not two.
            if (lastNetworkQuality != networkQualityLevel && networkQualityLevel != NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN) {
                lastNetworkQuality = networkQualityLevel
                getTwilioTracker().trackCallQuality(getScheduledCallUuid(), networkQualityLevel)
            }
        }

        override fun onVideoTrackPublicationFailed(
            localParticipant: LocalParticipant,
            localVideoTrack: LocalVideoTrack,
            twilioException: TwilioException,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag ?: logTag(), runCatching { "TVC•onVideoTrackPublicationFailed() LOCAL ${localParticipant.getUniqueId()} : track name = ${localVideoTrack.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }.getOrElse { it.message }, twilioException)
            }
        }

        override fun onVideoTrackPublished(
            localParticipant: LocalParticipant,
            localVideoTrackPublication: LocalVideoTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag ?: logTag(), runCatching { "TVC•onVideoTrackPublished() LOCAL ${localParticipant.getUniqueId()} : track name = ${localVideoTrackPublication.videoTrack.name}" }.getOrElse { it.message })
            }
        }
    }

    /**
     * Every callback also receives a remoteParticipant parameter, which shadows this constructor
     * property inside those methods.
     */
    private inner class RemoteParticipantListener(private val remoteParticipant: RemoteParticipant) : RemoteParticipant.Listener {

        override fun onAudioTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackDisabled() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
            // The publication's track is null when it is not subscribed. audioTrackEnabled then
            // does nothing.
            audioTrackEnabled(remoteAudioTrackPublication.remoteAudioTrack, false)
        }

        override fun onAudioTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackEnabled() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
            audioTrackEnabled(remoteAudioTrackPublication.remoteAudioTrack, true)
        }

        override fun onAudioTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackPublished() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrackPublication.audioTrack?.name}" }.getOrElse { it.message })
            }
        }

        override fun onAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack,
        ) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.v(logTag(), runCatching { "TVC•onAudioTrackSubscribed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrack.name}" }.getOrElse { it.message })
            }
            audioTrackSubscribed(remoteParticipant, remoteAudioTrack)
        }

        fun dataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrack: RemoteDataTrack,
        ) {
            // The listener is attached before the config exchange so that messages arriving on
            // this track in response are handled.
            remoteDataTrack.setListener(RemoteDataTrackListener(remoteParticipant))

            cameraCoordinator.apply {
                // This sends our camera config first, then asks the remote participant for theirs.
                // Both are keyed by the same unique id.
                sendCameraConfig(remoteParticipant.getUniqueId())
                requestCameraConfig(remoteParticipant.getUniqueId())
            }
        }

        fun audioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrack: RemoteAudioTrack) {
            // ensureParticipant is called only for a participant not already in the list, looked
            // up by unique id.
            val participant = remoteParticipantsSubject.find(remoteParticipant.getUniqueId())
                ?: TwilioParticipant(remoteParticipant, twilioManager.ensureParticipant(remoteParticipant))
            remoteParticipantsSubject.update(participant)
            // Flag the room's current dominant speaker in the updated list
            twilioRoom?.dominantSpeaker?.getUniqueId()?.also {
                remoteParticipantsSubject.update(uniqueId = it, dominantSpeaker = true)
            }
        }

        fun audioTrackEnabled(remoteAudioTrack: RemoteAudioTrack?, enabled: Boolean) {
            remoteAudioTrack?.also {
                remoteParticipantsSubject.update(remoteAudioTrack = it)
            }
        }
    }
}
