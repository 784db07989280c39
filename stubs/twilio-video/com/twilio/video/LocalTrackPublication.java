// Stand-in for Twilio Video (stubs/twilio-video): what the publications of a local participant have in common: the
// track published.
package com.twilio.video;

public abstract class LocalTrackPublication {
    final Object track;

    LocalTrackPublication(Object track) {
        this.track = track;
    }
}
