// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// something a tracker records: its fields and the contexts sent with it.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

public interface Event {
    Map<String, Object> getPayload();

    List<SelfDescribingJson> getContexts();
}
