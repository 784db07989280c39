// Stand-in for Twilio Video (stubs/twilio-video): a participant's network quality (the stand-in measures none, so it stays UNKNOWN).
package com.twilio.video;

public enum NetworkQualityLevel {
    NETWORK_QUALITY_LEVEL_UNKNOWN, NETWORK_QUALITY_LEVEL_ZERO, NETWORK_QUALITY_LEVEL_ONE, NETWORK_QUALITY_LEVEL_TWO, NETWORK_QUALITY_LEVEL_THREE, NETWORK_QUALITY_LEVEL_FOUR, NETWORK_QUALITY_LEVEL_FIVE
}
