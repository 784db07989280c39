// Stand-in for Twilio Video (stubs/twilio-video): a track of a local capturer (camera or screen). Turning it on
// starts its capturer in the track's format and turning it off or releasing it stops it; no frames are made.
package com.twilio.video;

import android.content.Context;

import java.util.UUID;

/**
 * With no format given, create uses the capturer's own capture format when the capturer is this
 * package's VideoCapturer, and otherwise throws IllegalArgumentException.
 */
public class LocalVideoTrack extends VideoTrack {
    private final tvi.webrtc.VideoCapturer capturer;
    private final VideoFormat format;
    private volatile boolean released;

    private LocalVideoTrack(String name, boolean enabled, tvi.webrtc.VideoCapturer capturer, VideoFormat format) {
        super(name, enabled);
        this.capturer = capturer;
        this.format = format;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, tvi.webrtc.VideoCapturer videoCapturer,
                                         VideoFormat videoFormat, String name) {
        VideoFormat format = videoFormat != null ? videoFormat
                : videoCapturer instanceof VideoCapturer ? ((VideoCapturer) videoCapturer).getCaptureFormat() : null;
        if (format == null) {
            throw new IllegalArgumentException("A video format is required.");
        }
        LocalVideoTrack track = new LocalVideoTrack(name != null ? name : UUID.randomUUID().toString(), enabled,
                videoCapturer, format);
        if (enabled) {
            track.startCapture();
        }
        return track;
    }

    public VideoFormat getVideoFormat() {
        return format;
    }

    public synchronized void enable(boolean enable) {
        if (released || enable == enabled) {
            return;
        }
        enabled = enable;
        if (enable) {
            startCapture();
        } else {
            capturer.stopCapture();
        }
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            if (enabled) {
                capturer.stopCapture();
            }
            enabled = false;
        }
    }

    boolean isReleased() {
        return released;
    }

    private void startCapture() {
        capturer.startCapture(format.dimensions.width, format.dimensions.height, format.framerate);
    }
}
