// Stand-in for Twilio Video (stubs/twilio-video): the bandwidth profile's mode.
package com.twilio.video;

public enum BandwidthProfileMode {
    COLLABORATION, GRID, PRESENTATION
}
