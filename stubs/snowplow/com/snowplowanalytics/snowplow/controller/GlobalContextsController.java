// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// the contexts, by tag, that a tracker adds to every event.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class GlobalContextsController {
    private final Map<String, GlobalContext> contexts = new LinkedHashMap<>();

    /** Adds the context under the tag; false (and nothing changes) if the tag is taken. */
    public synchronized boolean add(String tag, GlobalContext context) {
        if (contexts.containsKey(tag)) {
            return false;
        }
        contexts.put(tag, context);
        return true;
    }

    /** Removes and returns the context under the tag, or null. */
    public synchronized GlobalContext remove(String tag) {
        return contexts.remove(tag);
    }

    synchronized Map<String, GlobalContext> snapshot() {
        return new LinkedHashMap<>(contexts);
    }
}
