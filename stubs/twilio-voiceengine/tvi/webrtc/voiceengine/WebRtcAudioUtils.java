// Stand-in for tvi.webrtc.voiceengine of Twilio Video (the package is gone from Twilio Video 7.x):
// which audio effects WebRTC does in software instead of the device. The settings are recorded here;
// the Twilio Video stand-in (stubs/twilio-video) records no audio.
package tvi.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private static volatile boolean webRtcBasedAcousticEchoCanceler;
    private static volatile boolean webRtcBasedAutomaticGainControl;
    private static volatile boolean webRtcBasedNoiseSuppressor;

    private WebRtcAudioUtils() {
    }

    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        webRtcBasedAcousticEchoCanceler = enable;
    }

    public static void setWebRtcBasedAutomaticGainControl(boolean enable) {
        webRtcBasedAutomaticGainControl = enable;
    }

    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {
        webRtcBasedNoiseSuppressor = enable;
    }

    public static boolean useWebRtcBasedAcousticEchoCanceler() {
        return webRtcBasedAcousticEchoCanceler;
    }

    public static boolean useWebRtcBasedAutomaticGainControl() {
        return webRtcBasedAutomaticGainControl;
    }

    public static boolean useWebRtcBasedNoiseSuppressor() {
        return webRtcBasedNoiseSuppressor;
    }
}
