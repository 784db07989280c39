// Stand-in for Twilio Video (stubs/twilio-video): a capture format, dimensions at a frame rate.
package com.twilio.video;

public class VideoFormat {
    public final VideoDimensions dimensions;
    public final int framerate;

    public VideoFormat(VideoDimensions dimensions, int framerate) {
        this.dimensions = dimensions;
        this.framerate = framerate;
    }

    @Override
    public String toString() {
        return dimensions + "@" + framerate;
    }
}
