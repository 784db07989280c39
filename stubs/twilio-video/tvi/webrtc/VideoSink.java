// Stand-in for Twilio Video's WebRTC video sink (stubs/twilio-video): what a video track shows its pictures in. The
// stand-in carries no media, so no frame is ever handed to a sink.
package tvi.webrtc;

public interface VideoSink {
}
