package com.fentevia.client.twilio

import com.google.gson.JsonObject
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.model.uniqueId
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.verbose
import io.reactivex.subjects.BehaviorSubject
import java.nio.ByteBuffer

class TwilioSessionImp(
    private val twilioManager: TwilioManager,
    private val cameraCoordinator: CameraCoordinator
) : TwilioSession, ThreadUtil {

    private var twilioRoom: Room? = null

    /**
     * BehaviorSubject.value stays null until the first emission, and videoTrackSubscribed relies
     * on that null.
     */
    private val mainVideoChangedSubject: BehaviorSubject<RemoteVideoTrack> = BehaviorSubject.create()
    private val remoteParticipantsSubject: BehaviorSubject<List<TwilioParticipant>> = BehaviorSubject.create()
    private val profileChangedSubject: BehaviorSubject<TwilioParticipant> = BehaviorSubject.create()

    /**
     * Base listener for remote participants
     */
    private inner class RemoteParticipantListener(val remoteParticipant: RemoteParticipant) :
        RemoteParticipant.Listener {

        override fun onVideoTrackUnpublished(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication
        ) {
            VLog.v(this) {
                "TVC•onVideoTrackUnpublished() from ${participant.uniqueId} : track name = ${publication.videoTrack?.name}"
            }
        }

        override fun onVideoTrackUnsubscribed(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication,
            track: RemoteVideoTrack
        ) {
            VLog.v(this) {
                "TVC•onVideoTrackUnsubscribed() from ${participant.uniqueId} : track name = ${track.name}"
            }
            // Unsubscribing goes through the same path as other removals, so the list and the main
            // video stay in step.
            videoTrackUnsubscribed(participant, track)
        }

        fun videoTrackEnabled(remoteVideoTrack: RemoteVideoTrack, enabled: Boolean) {
            updateMainVideo(remoteVideoTrack, enabled)

            remoteParticipantsSubject.update(videoTrack = remoteVideoTrack)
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
            // Read before updateMainVideo runs, so the camera and pin checks below see the main
            // video as it was before this subscription.
            val currMainVideo = mainVideoChangedSubject.value

            // Without a main video yet, set the camera up again so that its track gets republished
            if (currMainVideo == null) {
                VLog.v(this) {
                    "TVC•videoTrackSubscribed(): REPUBLISH CAMERA TRACK"
                }
                // Runs only while no main video has been emitted yet, which is the case for the
                // first subscribed track.
                cameraCoordinator.setUpCamera()
            }

            // Update our subject to show the active subscribed track, unless the current main video
            // belongs to a pinned participant
            var pinned = currMainVideo == null || array.size == 1 ||
                (remoteParticipantsSubject.find(videoTrack = currMainVideo)?.isPinned != true)
            // The third argument is false only when a main video exists, more than one participant
            // is listed, and that video's owner is pinned, so a pinned participant's video is
            // never displaced by a newly subscribed track.
            updateMainVideo(remoteVideoTrack, true, pinned)

            // Make sure that we update our dominant speaker as well just so that we have some identification for who's
            // talking.
            twilioRoom?.dominantSpeaker?.also { dom ->
                dom.uniqueId?.also { uniqueId ->
                    remoteParticipantsSubject.update(with = uniqueId, isDominant = true)
                }
            }

            // Now that everything is updated, we make sure that we tell this remoteParticipant what our
            // camera configuration is.
            cameraCoordinator.sendCameraConfig(remoteParticipant.uniqueId)
        }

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

    private inner class RemoteDataTrackListener(val remoteParticipant: RemoteParticipant) :
        RemoteDataTrack.Listener {
        /**
         * Logs are tagged with the camera coordinator's class name, so data-track traffic is
         * grouped with its logs.
         */
        private val logTag = cameraCoordinator.javaClass.simpleName

        override fun onMessage(remoteDataTrack: RemoteDataTrack, message: String) {
            val gson = GsonUtil.staticGson
            runCatching {

                // All messages should be wrapped up in JSON blobs. Deserialize
                val data = gson.fromJson(message, JsonObject::class.java)
                // A missing "A", "S" or "T" key makes asString throw, and runCatching logs it and
                // drops the message before anything is updated.
                val action = data["A"].asString
                val sender = data["S"].asString
                val target = data["T"].asString
                // An empty target means the message is broadcast to everyone.
                val hasTarget = target.isNotEmpty()
                // This is false when the local participant is not known yet, so targeted requests
                // are then ignored.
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
                            // A request answers only the sender, never the whole room.
                            cameraCoordinator.sendCameraConfig(sender)
                        }
                    }
                    UPDATE_RESPONSE_ACTION -> {
                        // The camera config arrives as a JSON string nested under "C", so it needs
                        // a second parse.
                        val config = gson.fromJson(data["C"].asString, CameraConfig::class.java)
                        gson.verbose(logTag) {
                            "$log : $config"
                        }

                        remoteParticipantsSubject.find(sender).also { participant ->
                            // ONLY if the config is actually DIFFERENT do we fire off an update.
                            if (participant != null && participant.camera != config) {
                                // An event is sent only when the config differs by equality, so
                                // repeated identical responses do not cause redraws.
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

        /**
         * Binary messages are only logged and never acted on.
         */
        override fun onMessage(remoteDataTrack: RemoteDataTrack, messageBuffer: ByteBuffer) {
            val uniqueId = remoteParticipant.uniqueId
            verbose(logTag) {
                "TVC•onMessage(B) from $uniqueId : $messageBuffer"
            }
        }
    }

    companion object {
        // Actions
        private const val UPDATE_REQUEST_ACTION = "R"
        private const val UPDATE_RESPONSE_ACTION = "U"

    }
}
