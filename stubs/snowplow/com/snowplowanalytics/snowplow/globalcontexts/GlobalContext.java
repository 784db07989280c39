// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// contexts a tracker adds to every event.
package com.snowplowanalytics.snowplow.globalcontexts;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public class GlobalContext {
    private final List<SelfDescribingJson> contexts;

    public GlobalContext(List<SelfDescribingJson> contexts) {
        this.contexts = new ArrayList<>(contexts);
    }

    public List<SelfDescribingJson> getContexts() {
        return contexts;
    }
}
