package com.fentevia.client.twilio

import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.fentevia.client.global.VLog
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.UserDetail
import com.fentevia.client.model.getUniqueId
import com.fentevia.client.util.ThreadUtil
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TwilioSessionImp(override val twilioSessionData: TwilioSessionData) : TwilioSession, ThreadUtil {
    companion object

    private val twilioManager: TwilioManager
    private val cameraCoordinator: CameraCoordinator

    /**
     * No default, so subscribers get nothing until a recording start or stop event.
     */
    private val recordingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var twilioRoom: Room? = null

    private val mainVideoChangedSubject: BehaviorSubject<RemoteVideoTrack> =
        BehaviorSubject.create()
    
    /**
     * Starts false so subscribers see no main video until a track is chosen.
     */
    private val mainVideoEnabledSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    

    private val remoteParticipantsSubject: BehaviorSubject<List<TwilioParticipant>> =
        BehaviorSubject.create()

    private val remoteParticipantJoinedSubject: PublishSubject<UserDetail> =
        PublishSubject.create()
    
    private val coachEndedCallSubject = PublishSubject.create<Unit>()
    
    private val connectionLostSubject: PublishSubject<Int> = PublishSubject.create()
    
    private val reconnectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    
    private inner class RoomListener : Room.Listener {
        private val logTag = RoomListener::class.java.simpleName

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag, "TVC\u2022onConnectFailure(): $twilioException",
                    twilioException
                )
            }
            
            connectFailure(room.name)
        }
        
        override fun onConnected(room: Room) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(
                    logTag, "TVC\u2022onConnected(): room id = ${room.name} "
                )
            }
            // Listen to the local participant's events
            room.localParticipant?.let { LocalParticipantListener(it) }
            
            // Participants already in the room at connect go through the same path as later
            // joiners, so each gets a listener and a join event.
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
            
            reconnectingSubject.onNext(true)
        }
        
        override fun onReconnected(room: Room) {
            reconnectingSubject.onNext(false)
        }
        
        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            // A null exception means a normal disconnect, so neither subject fires.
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
                    // Any other code is forwarded so subscribers can react to the lost connection.
                    connectionLostSubject.onNext(twilioException.code)
                }
            }
            
            // Runs for every disconnect: clean, coach-ended or error.
            twilioManager.onRoomDisconnected(room.name)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            val userId = twilioManager.ensureParticipant(remoteParticipant)
            remoteParticipant.setListener(RemoteParticipantListener(remoteParticipant))
            remoteParticipantJoinedSubject.onNext(userId)
        }
        
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            val remaining = remoteParticipantsSubject.remove(getUniqueId(remoteParticipant))

            // The dominant speaker's active track is preferred as the new main video; otherwise
            // the first remaining participant with any active track is used.
            var video =
                remaining.firstOrNull { it.isDominantSpeaker }?.activeVideoTrack

            if (video == null) {
                video = remaining.firstNotNullOfOrNull { it.activeVideoTrack }
            }

            var isMain = false
            if (video != null) {
                val prev = mainVideoChangedSubject.value
                // The third argument is true when there was no previous main track, only one
                // participant remains, or the previous track no longer belongs to any remaining
                // participant.
                updateMainVideo(
                    video, true,
                    prev == null || remaining.size == 1 || remoteParticipantsSubject.find(remoteVideoTrack = prev) == null
                )
                isMain = true
            }
            
            // No remaining participant has an active track, so the main video is reported as
            // disabled.
            if (!isMain) {
                mainVideoEnabledSubject.onNext(false)
            }

            // Without a room there is nothing to hang up, but the list and main-video state above
            // are still updated.
            if (twilioRoom == null) return
            
            // `&&` binds tighter than `||`: hang up when nobody remains and autoHangUp is set, or
            // whenever the departing participant is the session's `from` user, regardless of
            // autoHangUp.
            if (remaining.isEmpty() && twilioSessionData.autoHangUp ||
                remoteParticipant.identity == UniqueResourceUtil.resourceUriToUuid(twilioSessionData.from)
            ) {
                twilioManager.disconnectVideo()
            }
        }

        override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {
            val remote = remoteParticipantsSubject
            val existing = remoteParticipant?.let {
                val id = getUniqueId(it)
                id?.let {
                    remote.update(it, dominantSpeaker = true)
                }
            }

            // A known speaker was marked. Otherwise (null or unknown speaker) every dominant flag
            // is cleared, unless none was set.
            if (existing != null) {
                return
            }

            val prev = remote.participants().firstOrNull { it.isDominantSpeaker } ?: return
            remote.participants().forEach { it.isDominantSpeaker = false }

            remote.update(null as TwilioParticipant?)
        }

        override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipantsSubject.update(getUniqueId(remoteParticipant), reconnecting = true)
        }

        override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipantsSubject.update(getUniqueId(remoteParticipant), reconnecting = false)
        }

        override fun onRecordingStarted(room: Room) {
            recordingSubject.onNext(true)
        }

        override fun onRecordingStopped(room: Room) {
            recordingSubject.onNext(false)
        }
    }
}
