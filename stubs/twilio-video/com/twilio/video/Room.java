// Stand-in for Twilio Video (stubs/twilio-video): a video room. It reports itself connected (callbacks on the looper
// it was joined on) with the local participant and its tracks, has no remote participants, and reports back when
// disconnected; the room then ends, which the service reports to the status callback of the room's access token.
package com.twilio.video;

import android.os.Handler;

import java.util.Collections;
import java.util.List;

/**
 * Joins without any network. connect posts one task to the handler that publishes the options'
 * audio and video tracks and then reports onConnected. No code here calls onConnectFailure,
 * onReconnecting, the recording callbacks or any participant callback. disconnect leaves the local
 * participant first and then posts onDisconnected with a null error.
 */
public class Room {
    private enum State { CONNECTING, CONNECTED, DISCONNECTED }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onDominantSpeakerChanged(Room room, RemoteParticipant remoteParticipant) {
        }

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private final ConnectOptions options;
    private final Listener listener;
    private final Handler handler;
    private volatile State state = State.CONNECTING;
    private volatile LocalParticipant localParticipant;

    Room(ConnectOptions options, Listener listener, Handler handler) {
        this.options = options;
        this.listener = listener;
        this.handler = handler;
    }

    void connect() {
        handler.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            LocalParticipant participant = new LocalParticipant(handler);
            for (LocalAudioTrack track : options.audioTracks) {
                participant.publish(track);
            }
            for (LocalVideoTrack track : options.videoTracks) {
                participant.publishTrack(track, new LocalTrackPublicationOptions(TrackPriority.STANDARD));
            }
            localParticipant = participant;
            state = State.CONNECTED;
            listener.onConnected(this);
        });
    }

    public String getName() {
        return options.roomName;
    }

    /** Null until connected. */
    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    /**
     * Always empty in this stub, where the SDK lists the remote participants connected to the
     * room.
     */
    public List<RemoteParticipant> getRemoteParticipants() {
        return Collections.emptyList();
    }

    /**
     * Always null in this stub, unlike the SDK, which gives the current dominant speaker when it
     * tracks one.
     */
    public RemoteParticipant getDominantSpeaker() {
        return null;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        LocalParticipant participant = localParticipant;
        if (participant != null) {
            participant.leave();
        }
        handler.post(() -> listener.onDisconnected(this, null));
        // No one else is in the room, so it ends: the service reports that to the status callback its token names.
        new Thread(this::reportEnded, "room-status").start();
    }

    private void reportEnded() {
        try {
            String[] token = options.accessToken.split("\\.");
            String callback = token.length < 2 ? "" : new org.json.JSONObject(new String(
                    java.util.Base64.getUrlDecoder().decode(token[1]), java.nio.charset.StandardCharsets.UTF_8)).optString("status_callback");
            if (callback.isEmpty()) {
                return;
            }
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(callback).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(("StatusCallbackEvent=room-ended&RoomStatus=completed&RoomName="
                    + java.net.URLEncoder.encode(options.roomName, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            android.util.Log.w("Room", "room status not reported", e);
        }
    }
}
