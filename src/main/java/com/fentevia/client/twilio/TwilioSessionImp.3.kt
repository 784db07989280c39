package com.fentevia.client.twilio

import androidx.annotation.UiThread
import com.google.gson.JsonObject
import com.twilio.video.LocalDataTrack
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.getUniqueId
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logTag
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TwilioSessionImp(
) : TwilioSession, ThreadUtil {

    companion object

    private var twilioRoom: Room? = null

    private val twilioManager: TwilioManager
    private val cameraCoordinator: CameraCoordinator
    private val mainVideoChangedSubject: BehaviorSubject<RemoteVideoTrack>
    private val remoteParticipantsSubject: BehaviorSubject<List<TwilioParticipant>>
    private val remoteNetworkQualitySubject: BehaviorSubject<TwilioParticipant>
    private val pinChangedSubject: BehaviorSubject<Pair<TwilioParticipant, TwilioParticipant?>>
    private val speakerChangedSubject: BehaviorSubject<Pair<TwilioParticipant, TwilioParticipant?>>
    private val audioEnabledSubject: BehaviorSubject<TwilioParticipant>
    private val videoEnabledSubject: BehaviorSubject<TwilioParticipant>
    private val joinCallErrorSubject: PublishSubject<Unit>

    @UiThread
    private fun connectFailure(roomId: String) {
        // Subscribers are told about the failure before the room is torn down.
        joinCallErrorSubject.onNext(Unit)
        twilioManager.disconnect(roomId)
    }

    private fun createMessage(sendTo: String = "", action: String): JsonObject {
        val json = JsonObject()

        // add sender
        val localParticipant = getLocalParticipant()
        // With no local participant the sender is sent as an empty string.
        val sender = localParticipant?.getUniqueId() ?: ""
        json.addProperty("S", sender)

        // add target
        json.addProperty("T", sendTo)

        // add action
        json.addProperty("A", action)

        return json
    }

    private fun BehaviorSubject<List<TwilioParticipant>>.others(
        uniqueId: String?
    ) = synchronized(this) {
        participants().filter {
            it.uniqueId != uniqueId
        }
    }

    private fun BehaviorSubject<List<TwilioParticipant>>.participants() = synchronized(this) {
        // Throws if the subject was never given a list.
        value!!
    }

    private fun BehaviorSubject<List<TwilioParticipant>>.remove(
        uniqueId: String?
    ) = synchronized(this) {
        // Also drops participants whose id is null when uniqueId is null; the filtered list is
        // both emitted and returned.
        val participants = others(uniqueId)
        onNext(participants)
        participants
    }

    private fun TwilioParticipant.requestCameraConfig() {
        // Each call spends one request from the participant's budget; once it reaches 0, or while
        // reconnecting, no further request is sent.
        if (cameraRequestsRemaining > 0 && !isReconnecting) {
            cameraRequestsRemaining = cameraRequestsRemaining - 1
            cameraCoordinator.requestCameraConfig(uniqueId)
        }
    }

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
            // The config is stored as a JSON string inside the message, not as a nested object, so
            // receivers must parse it a second time.
            json.addProperty("C", GsonUtil.staticGson.toJson(cameraConfig))
            send(json.toString())
        }
    }

    private fun BehaviorSubject<List<TwilioParticipant>>.update(
        uniqueId: String? = null,
        remoteAudioTrack: RemoteAudioTrack? = null,
        remoteVideoTrack: RemoteVideoTrack? = null,
        isPinned: Boolean? = null,
        isDominantSpeaker: Boolean? = null,
        isReconnecting: Boolean? = null,
        networkQualityLevel: NetworkQualityLevel? = null
    ) = synchronized(this) {
        // If no participant matches, nothing is changed or emitted and null is returned.
        val participant = find(
            uniqueId,
            remoteAudioTrack,
            remoteVideoTrack
        )
        if (participant != null) {
            var dominantSpeaker = isDominantSpeaker
            if (isPinned != null) {
                val participants = participants()
                val oldPinned = participants.firstOrNull {
                    it.isPinned
                }
                val pinned = Pair(participant, oldPinned)
                // Every flag is cleared before the target's flag is set, so at most one
                // participant stays pinned; the emitted pair is (new, previous pinned or null).
                participants.forEach {
                    it.isPinned = false
                }
                participant.isPinned = isPinned
                pinChangedSubject.onNext(pinned)
                // Runs whenever isPinned is given, even false, so with no room speaker any pin
                // change also marks this participant as dominant speaker.
                val tmpIsDominantSpeaker = twilioRoom?.dominantSpeaker == null
                if (tmpIsDominantSpeaker) {
                    // the room reports no dominant speaker, so the pinned participant is used as one
                    dominantSpeaker = true
                }
            }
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
            if (remoteAudioTrack != null) {
                audioEnabledSubject.onNext(participant)
            }
            if (remoteVideoTrack != null) {
                videoEnabledSubject.onNext(participant)
            }
            // The flag is stored before the quality emission, so subscribers see the new
            // reconnecting state.
            if (isReconnecting != null) {
                participant.isReconnecting = isReconnecting
            }
            if (isReconnecting != null || networkQualityLevel != null) {
                remoteNetworkQualitySubject.onNext(participant)
            }
        }
        participant
    }

    private fun TwilioParticipant.updateMainVideo() {
        val participants = this@TwilioSessionImp.remoteParticipantsSubject
        val otherVideoTrack = mainVideoChangedSubject.value
        val videoTrack = firstVideoTrack
        // The new track takes the main view unless the current main track belongs to a participant
        // who is still pinned; with one participant or no current track it always does.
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

    private inline fun Any.debug(tag: String? = null, messageBlock: () -> String) {
        // The message block runs only when logging is on; if it throws, the exception message is
        // logged instead.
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
        // A blank or null id skips the id lookup; an id with no match falls through to the audio
        // track, then the video track.
        participants().takeUnless { uniqueId.isNullOrBlank() }
            ?.firstOrNull { (it.uniqueId == uniqueId) }
            ?: (if (remoteAudioTrack == null) {
                null
            } else participants().firstOrNull { (it.hasAudioTrack(remoteAudioTrack)) })
            ?: (if (remoteVideoTrack == null) {
                null
            } else participants().firstOrNull { (it.hasVideoTrack(remoteVideoTrack)) })
    }

    private inline fun Any.verbose(tag: String? = null, messageBlock: () -> String) {
        if (VLog.loggingLevel != VLog.Level.OFF) {
            VLog.v(tag ?: logTag(), runCatching { messageBlock() }.let { result ->
                result.exceptionOrNull()?.message ?: result.getOrNull()
            })
        }
    }
}
