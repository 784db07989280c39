// Stand-in for the Kochava tracker 3 (com.kochava.base), not served by any registry here.
// An attribution service, not rebuilt: it keeps its configuration, the identity links and the last
// events in memory and sends nothing off the machine.
package com.kochava.base;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    private static final int KEPT_EVENTS = 100;

    private static Configuration configuration;
    private static final Map<String, String> identityLinks = new LinkedHashMap<>();
    private static final Deque<String> sentEvents = new ArrayDeque<>();

    private Tracker() {
    }

    public static synchronized boolean isConfigured() {
        return configuration != null;
    }

    public static synchronized void configure(Configuration config) {
        configuration = config;
    }

    /** Events sent before configure are dropped. */
    public static synchronized void sendEvent(Event event) {
        if (configuration == null) {
            return;
        }
        sentEvents.addLast(event.name);
        while (sentEvents.size() > KEPT_EVENTS) {
            sentEvents.removeFirst();
        }
    }

    public static synchronized void setIdentityLink(IdentityLink link) {
        identityLinks.putAll(link.values);
    }

    /** Names of the last events sent, oldest first. */
    public static synchronized List<String> getSentEvents() {
        return new ArrayList<>(sentEvents);
    }

    public static class Configuration {
        private final Context context;
        private String appGuid;

        public Configuration(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public String getAppGuid() {
            return appGuid;
        }
    }

    public static class Event {
        final String name;

        public Event(String name) {
            this.name = name;
        }
    }

    /** Ids that tie this install to the app's own user ids. */
    public static class IdentityLink {
        final Map<String, String> values = new LinkedHashMap<>();

        public IdentityLink add(String key, String value) {
            values.put(key, value);
            return this;
        }
    }
}
