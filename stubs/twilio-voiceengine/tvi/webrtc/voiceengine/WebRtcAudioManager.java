// Stand-in for tvi.webrtc.voiceengine of Twilio Video (the package is gone from Twilio Video 7.x):
// whether this device is kept off OpenSL ES audio. The setting is recorded here; the Twilio
// Video stand-in (stubs/twilio-video) records no audio.
package tvi.webrtc.voiceengine;

public final class WebRtcAudioManager {
    private static volatile boolean blacklistDeviceForOpenSLESUsage;

    private WebRtcAudioManager() {
    }

    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }

    public static boolean isBlacklistedForOpenSLESUsage() {
        return blacklistDeviceForOpenSLESUsage;
    }
}
