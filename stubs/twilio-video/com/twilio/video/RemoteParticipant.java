// Stand-in for Twilio Video (stubs/twilio-video): another participant of a room. The stand-in room is never joined by
// anyone else, so none is made; the type and its listener are what the app's room code is written against.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an identity, a sid, two publication lists that stay empty and a listener that is stored
 * but never called. getNetworkQualityLevel always returns UNKNOWN, unlike the SDK, which gives the
 * measured level once network quality reporting is on. The track getters return new copies of the
 * empty lists.
 */
public class RemoteParticipant {
    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackUnpublished(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackSubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onAudioTrackSubscriptionFailed(RemoteParticipant participant, RemoteAudioTrackPublication publication, TwilioException e);

        void onAudioTrackUnsubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onVideoTrackPublished(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackUnpublished(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackSubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onVideoTrackSubscriptionFailed(RemoteParticipant participant, RemoteVideoTrackPublication publication, TwilioException e);

        void onVideoTrackUnsubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onDataTrackPublished(RemoteParticipant participant, RemoteDataTrackPublication publication);

        void onDataTrackUnpublished(RemoteParticipant participant, RemoteDataTrackPublication publication);

        void onDataTrackSubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track);

        void onDataTrackSubscriptionFailed(RemoteParticipant participant, RemoteDataTrackPublication publication, TwilioException e);

        void onDataTrackUnsubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track);

        void onAudioTrackEnabled(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackDisabled(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onVideoTrackEnabled(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackDisabled(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        default void onNetworkQualityLevelChanged(RemoteParticipant participant, NetworkQualityLevel level) {
        }
    }

    private final String identity;
    private final String sid;
    private final List<RemoteAudioTrackPublication> audioTracks = new ArrayList<>();
    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    private volatile Listener listener;

    RemoteParticipant(String identity, String sid) {
        this.identity = identity;
        this.sid = sid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSid() {
        return sid;
    }

    public NetworkQualityLevel getNetworkQualityLevel() {
        return NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN;
    }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() {
        return new ArrayList<>(audioTracks);
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
