// Stand-in for Twilio Video (stubs/twilio-video): a change to the Camera2 capture request of a running capture.
package com.twilio.video;

import android.hardware.camera2.CaptureRequest;

public interface CaptureRequestUpdater {
    void apply(CaptureRequest.Builder captureRequestBuilder);
}
