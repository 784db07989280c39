// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// a tracker: it takes events, joins the subject and global contexts to them and keeps the last
// ones in memory. Nothing is sent off the machine.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.event.Event;
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackerController {
    private static final int KEPT_EVENTS = 100;

    private final String namespace;
    private final NetworkConfiguration network;
    private final TrackerConfiguration tracker;
    private final SubjectController subject;
    private final GlobalContextsController globalContexts = new GlobalContextsController();
    private final Deque<Map<String, Object>> trackedEvents = new ArrayDeque<>();

    public TrackerController(String namespace, NetworkConfiguration network, TrackerConfiguration tracker,
                             SubjectConfiguration subject) {
        this.namespace = namespace;
        this.network = network;
        this.tracker = tracker;
        this.subject = new SubjectController(subject == null ? null : subject.getUseragent());
    }

    public String getNamespace() {
        return namespace;
    }

    public SubjectController getSubject() {
        return subject;
    }

    public GlobalContextsController getGlobalContexts() {
        return globalContexts;
    }

    /** Records the event with the user id and every context (its own, then the global ones). */
    public synchronized void track(Event event) {
        List<SelfDescribingJson> contexts = new ArrayList<>(event.getContexts());
        for (GlobalContext global : globalContexts.snapshot().values()) {
            contexts.addAll(global.getContexts());
        }
        Map<String, Object> record = new LinkedHashMap<>(event.getPayload());
        record.put("app_id", tracker == null ? null : tracker.getAppId());
        record.put("uid", subject.getUserId());
        List<Map<String, Object>> contextMaps = new ArrayList<>();
        for (SelfDescribingJson json : contexts) {
            contextMaps.add(json.getMap());
        }
        record.put("contexts", contextMaps);
        trackedEvents.addLast(record);
        while (trackedEvents.size() > KEPT_EVENTS) {
            trackedEvents.removeFirst();
        }
    }

    /** The last events tracked, oldest first. */
    public synchronized List<Map<String, Object>> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
