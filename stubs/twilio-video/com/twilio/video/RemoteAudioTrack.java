// Stand-in for Twilio Video (stubs/twilio-video): a remote participant's audio track (none exist: no remote media).
package com.twilio.video;

public class RemoteAudioTrack extends AudioTrack {
    private final String sid;

    RemoteAudioTrack(String sid, String name, boolean enabled) {
        super(name, enabled);
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }
}
