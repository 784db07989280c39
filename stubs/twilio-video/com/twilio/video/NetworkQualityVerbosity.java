// Stand-in for Twilio Video (stubs/twilio-video): how much network quality is reported.
package com.twilio.video;

public enum NetworkQualityVerbosity {
    NETWORK_QUALITY_VERBOSITY_NONE, NETWORK_QUALITY_VERBOSITY_MINIMAL
}
