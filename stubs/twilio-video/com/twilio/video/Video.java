// Stand-in for Twilio Video (stubs/twilio-video), whose media engine (native WebRTC) and media servers a JVM host
// lacks: connect gives a Room that joins at once, on the calling thread's looper, with the local participant
// publishing the tracks of the connect options, and that no one else ever joins (no remote media).
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Video {
    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Room room = new Room(connectOptions, roomListener, new Handler(looper));
        room.connect();
        return room;
    }
}
