// Stand-in for Twilio Video (stubs/twilio-video): an audio track a remote participant published (none exist).
package com.twilio.video;

/**
 * Its track is never set here, so it always reads as unsubscribed and both track getters return
 * null.
 */
public class RemoteAudioTrackPublication {
    private final String trackSid;
    private final String trackName;
    private volatile RemoteAudioTrack track;

    RemoteAudioTrackPublication(String trackSid, String trackName) {
        this.trackSid = trackSid;
        this.trackName = trackName;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public String getTrackName() {
        return trackName;
    }

    public boolean isTrackSubscribed() {
        return track != null;
    }

    public AudioTrack getAudioTrack() {
        return track;
    }

    public RemoteAudioTrack getRemoteAudioTrack() {
        return track;
    }
}
