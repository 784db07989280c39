// Stand-in for Twilio Video's WebRTC video capturer (stubs/twilio-video): a source a local video track is made from,
// started, stopped and given a new format by the track and the app.
package tvi.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();
}
