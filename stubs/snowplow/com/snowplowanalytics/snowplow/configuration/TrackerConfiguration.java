// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// the app id of a tracker and whether it tracks screen views by itself.
package com.snowplowanalytics.snowplow.configuration;

public class TrackerConfiguration {
    private final String appId;
    private boolean screenViewAutotracking = true;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public TrackerConfiguration screenViewAutotracking(boolean enabled) {
        screenViewAutotracking = enabled;
        return this;
    }

    public boolean isScreenViewAutotracking() {
        return screenViewAutotracking;
    }
}
