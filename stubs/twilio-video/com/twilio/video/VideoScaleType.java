// Stand-in for Twilio Video (stubs/twilio-video): how a video view fits its picture.
package com.twilio.video;

public enum VideoScaleType {
    ASPECT_FIT, ASPECT_FILL, ASPECT_BALANCED
}
