// Stand-in for the Datadog Android SDK 1.x (com.datadog.android), not served by any registry here:
// where a reported error came from.
package com.datadog.android.rum;

public enum RumErrorSource {
    LOGGER,
    NETWORK
}
