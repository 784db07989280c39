// Stand-in for Twilio Video (stubs/twilio-video): a video track a remote participant published (none exist).
package com.twilio.video;

/**
 * Nothing here sets the track, so it always reports unsubscribed and both track getters give null,
 * unlike the SDK.
 */
public class RemoteVideoTrackPublication {
    private final String trackSid;
    private final String trackName;
    private volatile RemoteVideoTrack track;

    RemoteVideoTrackPublication(String trackSid, String trackName) {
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

    public VideoTrack getVideoTrack() {
        return track;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
