// Stand-in for Twilio Video (stubs/twilio-video): an audio track, local or remote: its name and whether it is on.
package com.twilio.video;

public class AudioTrack {
    private final String name;
    volatile boolean enabled;

    AudioTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
