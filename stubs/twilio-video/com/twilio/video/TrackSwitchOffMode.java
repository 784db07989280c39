// Stand-in for Twilio Video (stubs/twilio-video): when the bandwidth profile switches tracks off.
package com.twilio.video;

public enum TrackSwitchOffMode {
    DISABLED, PREDICTED, DETECTED
}
