// Stand-in for tvi.webrtc.voiceengine of Twilio Video (the package is gone from the served 7.10.2):
// whether this device is kept off OpenSL ES audio. The setting is recorded here; the served Twilio
// audio device does not read it.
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
