// Stand-in for Twilio Video (stubs/twilio-video): what a room is joined with: the access token, the room's name and
// the local tracks published on joining; the other settings are kept as given.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies every builder setting at build, taking its own copies of the two track lists, so later
 * changes to the lists passed in do not reach these options; build throws IllegalStateException
 * when the access token is null or empty.
 */
public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    public final boolean automaticSubscription;
    public final boolean dominantSpeaker;
    public final boolean iceGatheringOnAnyAddressPorts;
    public final boolean insights;
    public final boolean networkQuality;
    public final NetworkQualityConfiguration networkQualityConfiguration;
    public final BandwidthProfileOptions bandwidthProfile;

    private ConnectOptions(Builder b) {
        accessToken = b.accessToken;
        roomName = b.roomName;
        audioTracks = new ArrayList<>(b.audioTracks);
        videoTracks = new ArrayList<>(b.videoTracks);
        automaticSubscription = b.automaticSubscription;
        dominantSpeaker = b.dominantSpeaker;
        iceGatheringOnAnyAddressPorts = b.iceGatheringOnAnyAddressPorts;
        insights = b.insights;
        networkQuality = b.networkQuality;
        networkQualityConfiguration = b.networkQualityConfiguration;
        bandwidthProfile = b.bandwidthProfile;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName = "";
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private boolean automaticSubscription = true;
        private boolean dominantSpeaker;
        private boolean iceGatheringOnAnyAddressPorts;
        private boolean insights = true;
        private boolean networkQuality;
        private NetworkQualityConfiguration networkQualityConfiguration;
        private BandwidthProfileOptions bandwidthProfile;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) { this.roomName = roomName; return this; }
        public Builder audioTracks(List<LocalAudioTrack> tracks) { audioTracks = tracks; return this; }
        public Builder videoTracks(List<LocalVideoTrack> tracks) { videoTracks = tracks; return this; }
        public Builder enableAutomaticSubscription(boolean on) { automaticSubscription = on; return this; }
        public Builder enableDominantSpeaker(boolean on) { dominantSpeaker = on; return this; }
        public Builder enableIceGatheringOnAnyAddressPorts(boolean on) { iceGatheringOnAnyAddressPorts = on; return this; }
        public Builder enableInsights(boolean on) { insights = on; return this; }
        public Builder enableNetworkQuality(boolean on) { networkQuality = on; return this; }
        public Builder networkQualityConfiguration(NetworkQualityConfiguration c) { networkQualityConfiguration = c; return this; }
        public Builder bandwidthProfile(BandwidthProfileOptions options) { bandwidthProfile = options; return this; }

        public ConnectOptions build() {
            // Only the token is checked here: passing a null track list still gets past this point
            // and then fails with a NullPointerException when the constructor copies the list.
            if (accessToken == null || accessToken.isEmpty()) {
                throw new IllegalStateException("An access token is required.");
            }
            return new ConnectOptions(this);
        }
    }
}
