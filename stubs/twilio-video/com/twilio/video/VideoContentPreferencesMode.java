// Stand-in for Twilio Video (stubs/twilio-video): how the bandwidth profile picks video sizes.
package com.twilio.video;

public enum VideoContentPreferencesMode {
    AUTO, MANUAL
}
