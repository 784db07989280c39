// Stand-in for Twilio Video (stubs/twilio-video): a data track, local or remote, by name.
package com.twilio.video;

public class DataTrack {
    private final String name;

    DataTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
