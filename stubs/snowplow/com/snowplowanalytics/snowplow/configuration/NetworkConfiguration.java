// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// the collector a tracker would send to (recorded only).
package com.snowplowanalytics.snowplow.configuration;

public class NetworkConfiguration {
    private final String endpoint;

    public NetworkConfiguration(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
