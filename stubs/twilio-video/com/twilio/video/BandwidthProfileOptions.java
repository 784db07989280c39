// Stand-in for Twilio Video (stubs/twilio-video): a room's bandwidth profile, made of its video options.
package com.twilio.video;

public class BandwidthProfileOptions {
    public final VideoBandwidthProfileOptions videoBandwidthProfileOptions;

    public BandwidthProfileOptions(VideoBandwidthProfileOptions videoBandwidthProfileOptions) {
        this.videoBandwidthProfileOptions = videoBandwidthProfileOptions;
    }
}
