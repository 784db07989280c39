/*
 * Defines the contract for a video call session built on the Twilio Video SDK. Command methods
 * such as acceptCall, disconnect, camera setup and screen sharing drive the call, while RxJava
 * Observables report call events and participant changes back to callers. Local track properties
 * are nullable, so callers must handle their absence. The AtomicBoolean flags are shared mutable
 * state that implementations and callers can both read and change.
 */
package com.fentevia.client.twilio

import android.content.Intent
import android.content.res.Configuration

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.VideoFormat
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicBoolean

interface TwilioSession {

    val twilioSessionData: TwilioSessionData

    fun acceptCall()
    fun disconnect()

    fun setUpCamera()

    fun switchCamera()
    fun onConfigurationChanged(config: Configuration)

    /**
     * isPinned defaults to null, which gives implementations a third state distinct from an
     * explicit true or false.
     */
    fun showParticipant(participant: TwilioParticipant, isPinned: Boolean? = null)

    /**
     * Both the track argument and the result are nullable, so callers must handle a missing
     * participant.
     */
    fun findParticipant(remoteVideoTrack: RemoteVideoTrack?): TwilioParticipant?

    fun shareScreen(screenCaptureIntent: Intent)

    // Observables

    val audioEnabled: Observable<TwilioParticipant>
    val callEnded: Observable<Unit>
    val coachEndedCall: Observable<Unit>
    val joinCallError: Observable<Unit>
    val connectionLost: Observable<Int>
    val reconnecting: Observable<Boolean>
    val localNetworkQuality: Observable<Pair<NetworkQualityLevel, Boolean>>
    val remoteNetworkQuality: Observable<TwilioParticipant>
    val recording: Observable<Boolean>
    val remoteParticipantJoined: Observable<UserDetail>
    val pinChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>>
    val speakerChanged: Observable<Pair<TwilioParticipant, TwilioParticipant?>>
    val videoEnabled: Observable<TwilioParticipant>
    val remoteParticipants: Observable<List<TwilioParticipant>>
    val mainVideoChanged: Observable<RemoteVideoTrack>
    val mainVideoEnabled: Observable<Boolean>
    val profileChanged: Observable<TwilioParticipant>
    val cameraSelected: Observable<Triple<String, Boolean, CameraConfig>>

    // Twilio elements

    val localVideoTrack: LocalVideoTrack?
    val localDataTrack: LocalDataTrack?
    val localAudioTrack: LocalAudioTrack?
    val localCameraFormat: VideoFormat
    val localScreenTrack: LocalVideoTrack?
    val cameras: Pair<String, List<String>>
    val isSharingScreen: Boolean

    // Flags

    val isWaitingRoomClosed: AtomicBoolean
    val isLocalAudioEnabled: AtomicBoolean
    val isLocalVideoEnabled: AtomicBoolean
    val isPresentScreenMode: AtomicBoolean
}
