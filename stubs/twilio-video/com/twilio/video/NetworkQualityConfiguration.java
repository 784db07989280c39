// Stand-in for Twilio Video (stubs/twilio-video): how much network quality a room reports for the local and the
// remote participants.
package com.twilio.video;

public class NetworkQualityConfiguration {
    public final NetworkQualityVerbosity local;
    public final NetworkQualityVerbosity remote;

    public NetworkQualityConfiguration(NetworkQualityVerbosity local, NetworkQualityVerbosity remote) {
        this.local = local;
        this.remote = remote;
    }
}
