// Stand-in for Twilio Video (stubs/twilio-video): a local data track. The stand-in room has no one else in it, so a
// message sent reaches no one.
package com.twilio.video;

import android.content.Context;

import java.util.UUID;

public class LocalDataTrack extends DataTrack {
    private volatile boolean released;

    private LocalDataTrack(String name) {
        super(name);
    }

    public static LocalDataTrack create(Context context, DataTrackOptions options) {
        return new LocalDataTrack(options.name != null ? options.name : UUID.randomUUID().toString());
    }

    public void send(String message) {
        if (released) {
            throw new IllegalStateException("The data track was released.");
        }
    }

    public void release() {
        released = true;
    }

    boolean isReleased() {
        return released;
    }
}
