// Stand-in for Twilio Video (stubs/twilio-video): a video capturer a local video track can be made from, with the
// format it captures in.
package com.twilio.video;

public interface VideoCapturer extends tvi.webrtc.VideoCapturer {
    /** VGA at 30 frames a second unless the capturer says otherwise. */
    default VideoFormat getCaptureFormat() {
        return new VideoFormat(new VideoDimensions(640, 480), 30);
    }

    @Override
    default void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    default void dispose() {
    }
}
