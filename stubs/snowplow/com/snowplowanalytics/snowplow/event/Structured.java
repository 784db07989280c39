// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// an event of a category and action, with an optional label and its own contexts.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Structured implements Event {
    private final String category;
    private final String action;
    private String label;
    private final List<SelfDescribingJson> customContexts = new ArrayList<>();

    public Structured(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The contexts sent with this event; add to the list. */
    public List<SelfDescribingJson> getCustomContexts() {
        return customContexts;
    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("e", "se");
        payload.put("se_ca", category);
        payload.put("se_ac", action);
        if (label != null) {
            payload.put("se_la", label);
        }
        return payload;
    }

    @Override
    public List<SelfDescribingJson> getContexts() {
        return customContexts;
    }
}
