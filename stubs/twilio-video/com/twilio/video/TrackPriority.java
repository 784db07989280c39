// Stand-in for Twilio Video (stubs/twilio-video): a published track's priority.
package com.twilio.video;

public enum TrackPriority {
    LOW, STANDARD, HIGH
}
