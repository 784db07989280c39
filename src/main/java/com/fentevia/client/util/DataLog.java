/*
 * Builds log entries that turn a JSON event into a string stamped with its type and the time since
 * boot.
 */
package com.fentevia.client.util;

import android.os.SystemClock;

import com.google.gson.JsonObject;

public class DataLog {

    public static class Entry {
        public final long created;
        public final String eventString;

        public Entry(String eventType, JsonObject event) {
            if (event == null) {
                event = new JsonObject();
            }
            // Milliseconds since boot, so values order entries within one boot but not across
            // reboots.
            created = SystemClock.elapsedRealtime();
            // These fields are added to the object the caller passed in.
            event.addProperty("created", created);
            event.addProperty("type", eventType);
            eventString = event.toString();
        }
    }

}
