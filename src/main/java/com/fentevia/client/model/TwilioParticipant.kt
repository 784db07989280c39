/*
 * Wraps a Twilio RemoteParticipant with its UserDetail and mutable call state: camera config, pin,
 * dominant-speaker and reconnecting flags. The track getters rescan the participant's publications
 * on every read, so they follow live Twilio state rather than a cached value. Each new instance
 * takes a process-wide stableId unless one is passed in, and copy() carries the existing one over.
 */
package com.fentevia.client.model

import androidx.compose.runtime.internal.StabilityInferred
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.fentevia.client.extensions.toString
import java.util.concurrent.atomic.AtomicLong

/**
 * As a data class, equals and hashCode cover every constructor field, including the mutable flags
 * and stableId, so two wrappers of the same remote participant with different stableId values are
 * unequal.
 */
@StabilityInferred(parameters = 0)
data class TwilioParticipant(
    val remote: RemoteParticipant,
    val user: UserDetail,
    var camera: CameraConfig? = null,
    var cameraRequestsRemaining: Int = MAX_CAMERA_REQUESTS,
    var isPinned: Boolean = false,
    var isDominantSpeaker: Boolean = false,
    var isReconnecting: Boolean = false,
    val stableId: Long = stableIdCounter.getAndIncrement(),
) {

    companion object {
        const val MAX_CAMERA_REQUESTS = 3

        /**
         * Starts at 1, and getAndIncrement hands out distinct ids even across threads, for example
         * 1, 2 and 3 for three participants built with the default.
         */
        internal val stableIdCounter = AtomicLong(1L)
    }

    val isAudioEnabled: Boolean
        get() = activeAudioTrack?.isEnabled == true

    val isVideoEnabled: Boolean
        get() = activeVideoTrack?.isEnabled == true

    /**
     * Takes the first publication that is both subscribed and has a track attached; null here
     * makes isAudioEnabled false.
     */
    val activeAudioTrack: RemoteAudioTrack?
        get() = remote.remoteAudioTracks.find { publication ->
            publication.isTrackSubscribed && publication.remoteAudioTrack != null
        }?.remoteAudioTrack

    val activeVideoTrack: RemoteVideoTrack?
        get() = remote.remoteVideoTracks.find { publication ->
            publication.isTrackSubscribed && publication.remoteVideoTrack != null
        }?.remoteVideoTrack

    /**
     * Falls back to any publication holding a track, even one not marked subscribed.
     */
    val firstAudioTrack: RemoteAudioTrack?
        get() = activeAudioTrack
            ?: remote.remoteAudioTracks.find { it.remoteAudioTrack != null }
                ?.remoteAudioTrack

    val firstVideoTrack: RemoteVideoTrack?
        get() = activeVideoTrack
            ?: remote.remoteVideoTracks.find { it.remoteVideoTrack != null }
                ?.remoteVideoTrack

    /**
     * Matches by sid first, then by name, skipping blank values on the publication side; a null
     * argument has a null sid and name, so the result is false.
     */
    fun hasAudioTrack(remoteAudioTrack: RemoteAudioTrack?): Boolean =
        remote.remoteAudioTracks.any { publication ->
            !publication.trackSid.isNullOrBlank() && publication.trackSid == remoteAudioTrack?.sid
        } || remote.remoteAudioTracks.any { publication ->
            !publication.trackName.isNullOrBlank() && publication.trackName == remoteAudioTrack?.name
        }

    fun hasVideoTrack(remoteVideoTrack: RemoteVideoTrack?): Boolean =
        remote.remoteVideoTracks.any { publication ->
            !publication.trackSid.isNullOrBlank() && publication.trackSid == remoteVideoTrack?.sid
        } || remote.remoteVideoTracks.any { publication ->
            !publication.trackName.isNullOrBlank() && publication.trackName == remoteVideoTrack?.name
        }

    val displayName: String
        get() = user.displayName

    val displayImage: String
        get() = user.displayImage

    val isUnknown: Boolean
        get() = user.isUnknown

    val uniqueId: String
        get() = remote.uniqueId

    override fun toString(): String {
        val stable = "#$stableId : $uniqueId $displayName"
        val pinned = isPinned.toString(" PINNED", "")
        val speaker = isDominantSpeaker.toString(" SPEAKER", "")
        val reconnecting = isReconnecting.toString(" RECONNECTING", "")
        // A null camera shows as the literal " CAMERA?" marker.
        val cam = camera?.let { " $it" } ?: " CAMERA?"
        return "$stable$pinned$speaker$reconnecting$cam"
    }
}
