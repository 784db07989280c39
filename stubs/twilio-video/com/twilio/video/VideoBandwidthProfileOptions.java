// Stand-in for Twilio Video (stubs/twilio-video): how a room shares bandwidth among the video tracks. The stand-in
// room carries no media, so the options are kept as given.
package com.twilio.video;

/**
 * Builder fields left unset stay null in the built options.
 */
public class VideoBandwidthProfileOptions {
    public final TrackPriority dominantSpeakerPriority;
    public final BandwidthProfileMode mode;
    public final TrackSwitchOffMode trackSwitchOffMode;
    public final VideoContentPreferencesMode videoContentPreferencesMode;

    private VideoBandwidthProfileOptions(Builder b) {
        dominantSpeakerPriority = b.dominantSpeakerPriority;
        mode = b.mode;
        trackSwitchOffMode = b.trackSwitchOffMode;
        videoContentPreferencesMode = b.videoContentPreferencesMode;
    }

    public static class Builder {
        private TrackPriority dominantSpeakerPriority;
        private BandwidthProfileMode mode;
        private TrackSwitchOffMode trackSwitchOffMode;
        private VideoContentPreferencesMode videoContentPreferencesMode;

        public Builder dominantSpeakerPriority(TrackPriority priority) { dominantSpeakerPriority = priority; return this; }
        public Builder mode(BandwidthProfileMode mode) { this.mode = mode; return this; }
        public Builder trackSwitchOffMode(TrackSwitchOffMode mode) { trackSwitchOffMode = mode; return this; }
        public Builder videoContentPreferencesMode(VideoContentPreferencesMode mode) { videoContentPreferencesMode = mode; return this; }

        public VideoBandwidthProfileOptions build() {
            return new VideoBandwidthProfileOptions(this);
        }
    }
}
