// Stand-in for Twilio Video (stubs/twilio-video): a capturer on a camera of the Camera2 API, by camera id. It opens
// no camera and makes no frames (a JVM host has none), so it has no capture request to update.
package com.twilio.video;

import android.content.Context;

public class Camera2Capturer implements VideoCapturer {
    public interface Listener {
        void onFirstFrameAvailable();

        void onCameraSwitched(String newCameraId);

        void onError(Exception camera2CapturerException);
    }

    public static class Exception extends TwilioException {
        private static final long serialVersionUID = 1L;

        Exception(int code, String message) {
            super(code, message, null);
        }
    }

    private final String cameraId;
    private boolean disposed;

    public Camera2Capturer(Context context, String cameraId, Listener listener) {
        if (cameraId == null || cameraId.isEmpty()) {
            throw new IllegalArgumentException("A camera id is required.");
        }
        this.cameraId = cameraId;
    }

    public synchronized String getCameraId() {
        return cameraId;
    }

    /** False: with no camera session running there is no request the updater could change. */
    public synchronized boolean updateCaptureRequest(CaptureRequestUpdater captureRequestUpdater) {
        return false;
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
