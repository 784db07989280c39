// Stand-in for Twilio Video (stubs/twilio-video): the audio processing a local audio track asks for. The stand-in
// records no audio, so the options are kept as given.
package com.twilio.video;

/**
 * Copies the seven switches from its builder once, at build, so later builder calls do not change
 * an options object already built; a switch left unset on the builder is false.
 */
public class AudioOptions {
    public final boolean echoCancellation;
    public final boolean autoGainControl;
    public final boolean noiseSuppression;
    public final boolean highpassFilter;
    public final boolean stereoSwapping;
    public final boolean audioJitterBufferFastAccelerate;
    public final boolean typingDetection;

    private AudioOptions(Builder b) {
        echoCancellation = b.echoCancellation;
        autoGainControl = b.autoGainControl;
        noiseSuppression = b.noiseSuppression;
        highpassFilter = b.highpassFilter;
        stereoSwapping = b.stereoSwapping;
        audioJitterBufferFastAccelerate = b.audioJitterBufferFastAccelerate;
        typingDetection = b.typingDetection;
    }

    public static class Builder {
        private boolean echoCancellation;
        private boolean autoGainControl;
        private boolean noiseSuppression;
        private boolean highpassFilter;
        private boolean stereoSwapping;
        private boolean audioJitterBufferFastAccelerate;
        private boolean typingDetection;

        public Builder echoCancellation(boolean on) { echoCancellation = on; return this; }
        public Builder autoGainControl(boolean on) { autoGainControl = on; return this; }
        public Builder noiseSuppression(boolean on) { noiseSuppression = on; return this; }
        public Builder highpassFilter(boolean on) { highpassFilter = on; return this; }
        public Builder stereoSwapping(boolean on) { stereoSwapping = on; return this; }
        public Builder audioJitterBufferFastAccelerate(boolean on) { audioJitterBufferFastAccelerate = on; return this; }
        public Builder typingDetection(boolean on) { typingDetection = on; return this; }

        public AudioOptions build() {
            return new AudioOptions(this);
        }
    }
}
