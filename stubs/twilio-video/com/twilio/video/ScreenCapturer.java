// Stand-in for Twilio Video (stubs/twilio-video): a capturer of the screen, from the screen-capture permission's
// result. It makes no frames; its format is the display's size.
package com.twilio.video;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

public class ScreenCapturer implements VideoCapturer {
    public interface Listener {
        void onScreenCaptureError(String errorDescription);

        void onFirstFrameAvailable();
    }

    private final VideoFormat format;

    public ScreenCapturer(Context context, int screenCaptureIntentResult, Intent screenCaptureIntentData, Listener listener) {
        if (screenCaptureIntentData == null) {
            throw new IllegalArgumentException("The screen-capture permission's result is required.");
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        format = new VideoFormat(new VideoDimensions(metrics.widthPixels, metrics.heightPixels), 30);
    }

    @Override
    public VideoFormat getCaptureFormat() {
        return format;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }
}
