// Stand-in for Twilio Video (stubs/twilio-video): a video track, local or remote: its name, whether it is on, and
// the sinks it shows in (no frame ever reaches them: the stand-in carries no media).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public class VideoTrack {
    private final String name;
    volatile boolean enabled;
    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public synchronized void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public synchronized List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }
}
