// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// what a tracker first knows about the user (the user agent).
package com.snowplowanalytics.snowplow.configuration;

public class SubjectConfiguration {
    private String useragent;

    public String getUseragent() {
        return useragent;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }
}
