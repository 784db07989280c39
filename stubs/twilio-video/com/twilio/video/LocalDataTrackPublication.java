// Stand-in for Twilio Video (stubs/twilio-video): a published local data track.
package com.twilio.video;

public class LocalDataTrackPublication extends LocalTrackPublication {
    LocalDataTrackPublication(LocalDataTrack track) {
        super(track);
    }

    public DataTrack getDataTrack() {
        return (LocalDataTrack) track;
    }
}
