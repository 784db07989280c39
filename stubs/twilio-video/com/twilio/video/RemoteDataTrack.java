// Stand-in for Twilio Video (stubs/twilio-video): a remote participant's data track and the listener of its messages
// (none exist: no one else joins the stand-in room).
package com.twilio.video;

import java.nio.ByteBuffer;

public class RemoteDataTrack extends DataTrack {
    public interface Listener {
        void onMessage(RemoteDataTrack remoteDataTrack, ByteBuffer messageBuffer);

        void onMessage(RemoteDataTrack remoteDataTrack, String message);
    }

    private volatile Listener listener;

    RemoteDataTrack(String name) {
        super(name);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
