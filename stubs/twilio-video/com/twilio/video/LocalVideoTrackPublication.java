// Stand-in for Twilio Video (stubs/twilio-video): a published local video track.
package com.twilio.video;

public class LocalVideoTrackPublication extends LocalTrackPublication {
    LocalVideoTrackPublication(LocalVideoTrack track) {
        super(track);
    }

    public VideoTrack getVideoTrack() {
        return (LocalVideoTrack) track;
    }

    public LocalVideoTrack getLocalVideoTrack() {
        return (LocalVideoTrack) track;
    }
}
