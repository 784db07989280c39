// Stand-in for Twilio Video (stubs/twilio-video): a remote participant's video track (none exist: no remote media).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    private final String sid;

    RemoteVideoTrack(String sid, String name, boolean enabled) {
        super(name, enabled);
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }
}
