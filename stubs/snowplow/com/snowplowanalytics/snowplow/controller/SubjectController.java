// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// the user the events of a tracker are about.
package com.snowplowanalytics.snowplow.controller;

public class SubjectController {
    private String userId;
    private final String useragent;

    SubjectController(String useragent) {
        this.useragent = useragent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseragent() {
        return useragent;
    }
}
