// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// makes trackers. An analytics service, not rebuilt: the trackers keep what they are given in
// memory and send nothing off the machine.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

public final class Snowplow {

    private Snowplow() {
    }

    public static TrackerController createTracker(Context context, String namespace, NetworkConfiguration network,
                                                  TrackerConfiguration tracker, SubjectConfiguration subject) {
        return new TrackerController(namespace, network, tracker, subject);
    }
}
