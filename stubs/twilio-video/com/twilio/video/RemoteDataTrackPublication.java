// Stand-in for Twilio Video (stubs/twilio-video): a data track a remote participant published (none exist).
package com.twilio.video;

public class RemoteDataTrackPublication {
    private volatile RemoteDataTrack track;

    RemoteDataTrackPublication() {
    }

    public DataTrack getDataTrack() {
        return track;
    }
}
