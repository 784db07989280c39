// Part of the stand-in for the app's servers (stubs/server): the feature-flag service (Split) that the Split Android
// SDK calls under the app's server setting (GlobalConfig.getSplitServiceEndpoints, base /split): the split changes
// (GET /split/api/splitChanges?since=N, built from the "splits" of seed.json, each served to every key with its
// treatment), the segments of a key (GET /split/api/mySegments/{key}, from "split_segments"), the streaming auth
// (GET /split/auth/auth: streaming is not offered, so the SDK polls) and the events, impressions and telemetry it sends
// (POST /split/events/..., /split/telemetry/...: taken when they are JSON; nothing here reads them).
package com.fentevia.stubserver;

import com.fentevia.stubserver.Router.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class SplitHandler {
    private final StubServer server;

    public SplitHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("GET", "/split/api/splitChanges", Auth.NONE, this::splitChanges);
        router.rest("GET", "/split/api/mySegments", Auth.NONE, this::mySegments);
        router.rest("GET", "/split/auth/auth", Auth.NONE, this::auth);
        router.rest("POST", "/split/events", Auth.NONE, this::record);
        router.rest("POST", "/split/telemetry", Auth.NONE, this::record);
    }

    /** The SDK sends the SDK key as "Authorization: Bearer KEY". */
    private static Reply refused(Call call) {
        String authorization = call.header("Authorization");
        return authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= 7
                ? Reply.error(401, "SDK key required") : null;
    }

    /** All splits changed after "since"; since and till let the SDK know it is up to date (since == till). */
    private Reply splitChanges(Call call) {
        Reply refused = refused(call);
        if (refused != null) {
            return refused;
        }
        long since = Long.parseLong(call.query.getOrDefault("since", "-1"));
        long till = since;
        JsonArray splits = new JsonArray();
        for (JsonElement element : server.seed().list("splits")) {
            JsonObject seeded = element.getAsJsonObject();
            long changeNumber = seeded.get("changeNumber").getAsLong();
            if (changeNumber > since) {
                splits.add(split(seeded));
                till = Math.max(till, changeNumber);
            }
        }
        JsonObject change = new JsonObject();
        change.add("splits", splits);
        change.addProperty("since", since);
        change.addProperty("till", till);
        return Reply.ok(change);
    }

    /** A split whose one rule gives every key the seeded treatment. */
    private static JsonObject split(JsonObject seeded) {
        JsonObject keySelector = new JsonObject();
        keySelector.addProperty("trafficType", Json.string(seeded, "trafficTypeName"));
        JsonObject matcher = new JsonObject();
        matcher.add("keySelector", keySelector);
        matcher.addProperty("matcherType", "ALL_KEYS");
        matcher.addProperty("negate", false);
        JsonArray matchers = new JsonArray();
        matchers.add(matcher);
        JsonObject matcherGroup = new JsonObject();
        matcherGroup.addProperty("combiner", "AND");
        matcherGroup.add("matchers", matchers);
        JsonObject partition = new JsonObject();
        partition.addProperty("treatment", Json.string(seeded, "treatment"));
        partition.addProperty("size", 100);
        JsonArray partitions = new JsonArray();
        partitions.add(partition);
        JsonObject condition = new JsonObject();
        condition.addProperty("conditionType", "ROLLOUT");
        condition.add("matcherGroup", matcherGroup);
        condition.add("partitions", partitions);
        condition.addProperty("label", "default rule");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject split = new JsonObject();
        split.addProperty("name", Json.string(seeded, "name"));
        split.addProperty("trafficTypeName", Json.string(seeded, "trafficTypeName"));
        split.addProperty("status", "ACTIVE");
        split.addProperty("killed", false);
        split.addProperty("defaultTreatment", Json.string(seeded, "defaultTreatment"));
        split.addProperty("changeNumber", seeded.get("changeNumber").getAsLong());
        split.addProperty("seed", Json.string(seeded, "name").hashCode());
        split.addProperty("trafficAllocation", 100);
        split.addProperty("trafficAllocationSeed", Json.string(seeded, "name").hashCode());
        split.addProperty("algo", 2);
        split.add("conditions", conditions);
        return split;
    }

    /** {"mySegments": [{"id", "name"}]}: the seeded segments that list this key. */
    private Reply mySegments(Call call) {
        Reply refused = refused(call);
        if (refused != null) {
            return refused;
        }
        String key = URLDecoder.decode(call.rest, StandardCharsets.UTF_8);
        JsonArray segments = new JsonArray();
        for (JsonElement element : server.seed().list("split_segments")) {
            JsonObject seeded = element.getAsJsonObject();
            for (JsonElement member : seeded.getAsJsonArray("keys")) {
                if (key.equals(member.getAsString())) {
                    JsonObject segment = new JsonObject();
                    segment.addProperty("id", Json.string(seeded, "name"));
                    segment.addProperty("name", Json.string(seeded, "name"));
                    segments.add(segment);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("mySegments", segments);
        return Reply.ok(answer);
    }

    /** This service offers no streaming: the SDK keeps the splits up to date by polling. */
    private Reply auth(Call call) {
        Reply refused = refused(call);
        if (refused != null) {
            return refused;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pushEnabled", false);
        return Reply.ok(answer);
    }

    private Reply record(Call call) {
        Reply refused = refused(call);
        if (refused != null) {
            return refused;
        }
        JsonParser.parseString(call.body);
        return Reply.ok();
    }
}
