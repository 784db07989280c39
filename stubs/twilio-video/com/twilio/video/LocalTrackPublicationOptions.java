// Stand-in for Twilio Video (stubs/twilio-video): the priority a local track is published with.
package com.twilio.video;

public class LocalTrackPublicationOptions {
    public final TrackPriority trackPriority;

    public LocalTrackPublicationOptions(TrackPriority trackPriority) {
        this.trackPriority = trackPriority;
    }
}
