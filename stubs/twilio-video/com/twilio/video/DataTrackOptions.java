// Stand-in for Twilio Video (stubs/twilio-video): how a local data track delivers its messages, and its name.
package com.twilio.video;

/**
 * A null name, the default, makes LocalDataTrack.create name the track with a random UUID.
 */
public class DataTrackOptions {
    public final boolean ordered;
    public final int maxPacketLifeTime;
    public final String name;

    private DataTrackOptions(Builder b) {
        ordered = b.ordered;
        maxPacketLifeTime = b.maxPacketLifeTime;
        name = b.name;
    }

    public static class Builder {
        private boolean ordered = true;
        private int maxPacketLifeTime = -1;
        private String name;

        public Builder ordered(boolean ordered) { this.ordered = ordered; return this; }
        public Builder maxPacketLifeTime(int millis) { this.maxPacketLifeTime = millis; return this; }
        public Builder name(String name) { this.name = name; return this; }

        public DataTrackOptions build() {
            return new DataTrackOptions(this);
        }
    }
}
