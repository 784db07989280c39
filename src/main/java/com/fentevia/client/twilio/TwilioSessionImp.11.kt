package com.fentevia.client.twilio

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.fentevia.client.global.VLog
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.getUniqueId
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logTag
import io.reactivex.subjects.BehaviorSubject

class TwilioSessionImp(
) : TwilioSession, ThreadUtil {
    /**
     * Stays null until a room is assigned, so every reader must handle the missing case.
     */
    private var twilioRoom: Room? = null

    /**
     * The latest main video track is replayed to each new subscriber, and `value` stays null until
     * one is first emitted. The check on a failed video subscription relies on that.
     */
    private val mainVideoChangedSubject = BehaviorSubject.create<RemoteVideoTrack?>()

    /**
     * Holds the current participant list so that late subscribers get it at once, not only future
     * changes.
     */
    private val remoteParticipantsSubject = BehaviorSubject.create<List<TwilioParticipant>>()

    companion object

    // Logging is skipped entirely when turned off; if building the message throws,
    // the exception's message is logged instead.
    private inline fun Any.logVerbose(message: () -> String) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.v(logTag(), runCatching(message).fold({ it }, { it.message }))
        }
    }

    /**
     * Works like `logVerbose`, but also passes the throwable so its stack trace is logged.
     */
    private inline fun Any.logError(throwable: Throwable, message: () -> String) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.error(logTag(), runCatching(message).fold({ it }, { it.message }), throwable)
        }
    }

    // Listeners

    private inner class RemoteParticipantListener : RemoteParticipant.Listener {
        /**
         * Audio subscription failures are only logged at verbose level. Unlike data and video
         * failures, they are not logged as errors and trigger no handling.
         */
        override fun onAudioTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            twilioException: TwilioException

        ) = logVerbose { "TVC•onAudioTrackSubscriptionFailed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrackPublication.audioTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }

        override fun onAudioTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            logVerbose { "TVC•onAudioTrackUnpublished() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrackPublication.audioTrack?.name ?: "null"}" }
        }

        override fun onAudioTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
            logVerbose { "TVC•onAudioTrackUnsubscribed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteAudioTrack.name}" }
        }

        override fun onDataTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
            logVerbose { "TVC•onDataTrackPublished() from ${remoteParticipant.getUniqueId()} : track name = ${remoteDataTrackPublication.dataTrack?.name}" }
        }

        override fun onDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
            logVerbose { "TVC•onDataTrackSubscribed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteDataTrack.name}" }
            // Logged before being forwarded, so the entry appears even if the handler throws.
            dataTrackSubscribed(remoteParticipant, remoteDataTrack)
        }

        override fun onDataTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            twilioException: TwilioException
        ) = logError(twilioException) { "TVC•onDataTrackSubscriptionFailed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteDataTrackPublication.dataTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }

        override fun onDataTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
            logVerbose { "TVC•onDataTrackUnpublished() from ${remoteParticipant.getUniqueId()} : track name = ${remoteDataTrackPublication.dataTrack?.name}" }
        }

        override fun onDataTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
            logVerbose { "TVC•onDataTrackUnsubscribed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteDataTrack.name}" }
        }

        /**
         * Updates only the network quality of the entry keyed by the participant's unique id. The
         * other fields of that entry are left as they were.
         */
        override fun onNetworkQualityLevelChanged(
            remoteParticipant: RemoteParticipant,
            networkQualityLevel: NetworkQualityLevel
        ) = remoteParticipantsSubject.update(remoteParticipant.getUniqueId(), networkQualityLevel = networkQualityLevel)

        override fun onVideoTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackDisabled() from ${remoteParticipant.getUniqueId()} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
            // Acts only when the publication has a track attached; with no track, nothing is
            // forwarded.
            remoteVideoTrackPublication.remoteVideoTrack?.let { videoTrackEnabled(it, false) }
        }

        override fun onVideoTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackEnabled() from ${remoteParticipant.getUniqueId()} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
            // Same rule as for disabling: a publication with no track attached is ignored.
            remoteVideoTrackPublication.remoteVideoTrack?.let { videoTrackEnabled(it, true) }
        }

        override fun onVideoTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            logVerbose { "TVC•onVideoTrackPublished() from ${remoteParticipant.getUniqueId()} : track name = ${remoteVideoTrackPublication.videoTrack?.name}" }
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            logVerbose { "TVC•onVideoTrackSubscribed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteVideoTrack.name}" }
            // Logged before being forwarded, so the entry appears even if the handler throws.
            videoTrackSubscribed(remoteParticipant, remoteVideoTrack)
        }

        override fun onVideoTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            twilioException: TwilioException
        ) {
            logError(twilioException) { "TVC•onVideoTrackSubscriptionFailed() from ${remoteParticipant.getUniqueId()} : track name = ${remoteVideoTrackPublication.videoTrack?.name} : twilioException = ${twilioException.code} ${twilioException.explanation}" }
            // Only fails the connection if no main video has been published yet; once a main track
            // exists, a failed subscription is just logged. With no room set, an empty name is
            // passed.
            if (mainVideoChangedSubject.value == null) connectFailure(twilioRoom?.name ?: "")
        }

    }

}
