// Stand-in for Twilio Video (stubs/twilio-video): the microphone's track. No sound is recorded; it is on or off
// (mute) until released.
package com.twilio.video;

import android.content.Context;

import java.util.UUID;

public class LocalAudioTrack extends AudioTrack {
    private volatile boolean released;

    private LocalAudioTrack(String name, boolean enabled) {
        super(name, enabled);
    }

    public static LocalAudioTrack create(Context context, boolean enabled, AudioOptions audioOptions, String name) {
        return new LocalAudioTrack(name != null ? name : UUID.randomUUID().toString(), enabled);
    }

    public void enable(boolean enable) {
        if (!released) {
            enabled = enable;
        }
    }

    public void release() {
        released = true;
        enabled = false;
    }

    boolean isReleased() {
        return released;
    }
}
