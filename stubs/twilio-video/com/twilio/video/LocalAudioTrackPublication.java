// Stand-in for Twilio Video (stubs/twilio-video): a published local audio track.
package com.twilio.video;

public class LocalAudioTrackPublication extends LocalTrackPublication {
    LocalAudioTrackPublication(LocalAudioTrack track) {
        super(track);
    }

    public AudioTrack getAudioTrack() {
        return (LocalAudioTrack) track;
    }
}
