// Stand-in for Twilio Video (stubs/twilio-video): a capturer on a camera of the legacy camera API, by camera id. It
// opens no camera and makes no frames (a JVM host has none); a disposed capturer starts no more.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer implements VideoCapturer {
    public interface Listener {
        void onFirstFrameAvailable();

        void onCameraSwitched(String newCameraId);

        void onError(int errorCode);
    }

    private final String cameraId;
    private boolean disposed;

    public CameraCapturer(Context context, String cameraId, Listener listener) {
        if (cameraId == null || cameraId.isEmpty()) {
            throw new IllegalArgumentException("A camera id is required.");
        }
        this.cameraId = cameraId;
    }

    public synchronized String getCameraId() {
        return cameraId;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (disposed) {
            throw new IllegalStateException("The capturer was disposed.");
        }
    }

    @Override
    public synchronized void stopCapture() {
    }

    @Override
    public synchronized void dispose() {
        disposed = true;
    }
}
