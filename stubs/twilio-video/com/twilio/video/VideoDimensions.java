// Stand-in for Twilio Video (stubs/twilio-video): a video picture's width and height in pixels.
package com.twilio.video;

public class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
