// Stand-in for the Snowplow Android tracker 2+ API (com.snowplowanalytics.snowplow), not served by any registry here:
// data tagged with the schema that describes it: {"schema": ..., "data": ...}.
package com.snowplowanalytics.snowplow.payload;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class SelfDescribingJson {
    private final String schema;
    private Object data;

    public SelfDescribingJson(String schema) {
        this.schema = schema;
    }

    public SelfDescribingJson setData(Object data) {
        this.data = data;
        return this;
    }

    public String getSchema() {
        return schema;
    }

    /** The schema and data as a map with the keys "schema" and "data". */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("schema", schema);
        map.put("data", data);
        return Collections.unmodifiableMap(map);
    }
}
