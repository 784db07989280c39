// Part of the stand-in for the app's servers (stubs/server): the Home tab's action recommendations, two
// GraphQL mid-tier operations: GetActionRecommendationsNow (the member's open recommendations, each with its UI
// template) and UpdateStatus (marks one recommendation NOT_STARTED, IN_PROGRESS or COMPLETE). Each account gets its
// own copy of the seed.json list "action_recommendations" on first use, with URNs of its own; statuses are kept in
// memory, and a COMPLETE recommendation is no longer offered.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ActionHeroHandler {
    static final String RECOMMENDATION_URN_PREFIX = "urn:vida:action-recommendation:";
    private static final Set<String> STATUSES = Set.of("NOT_STARTED", "IN_PROGRESS", "COMPLETE");

    private final StubServer server;
    /** Account uuid to its recommendations by URN, in seed order. */
    private final Map<String, Map<String, JsonObject>> recommendations = new HashMap<>();

    ActionHeroHandler(StubServer server) {
        this.server = server;
    }

    void register(Router router) {
        router.graphql("GetActionRecommendationsNow", Auth.REQUIRED, this::recommendationsNow);
        router.graphql("UpdateStatus", Auth.REQUIRED, this::updateStatus);
    }

    private JsonElement recommendationsNow(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        checkOwnUser(call, input == null ? null : Json.string(input, "userUrn"));
        JsonArray items = new JsonArray();
        synchronized (this) {
            for (JsonObject item : recommendationsOf(call).values()) {
                if (!"COMPLETE".equals(Json.string(item, "status"))) {
                    items.add(item.deepCopy());
                }
            }
        }
        JsonObject now = new JsonObject();
        now.addProperty("__typename", "ActionRecommendationsNow");
        now.add("items", items);
        JsonObject recs = new JsonObject();
        recs.addProperty("__typename", "Recommendations");
        recs.add("actionRecommendationsNow", now);
        JsonObject data = new JsonObject();
        data.add("recommendations", recs);
        return data;
    }

    private JsonElement updateStatus(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        String status = Json.string(variables, "status");
        if (status == null || !STATUSES.contains(status)) {
            throw new GraphQlError("Unknown status " + status);
        }
        boolean updated;
        synchronized (this) {
            JsonObject item = recommendationsOf(call).get(Json.string(variables, "recommendationUrn"));
            updated = item != null;
            if (updated) {
                item.addProperty("status", status);
            }
        }
        JsonObject recs = new JsonObject();
        recs.addProperty("__typename", "Recommendations");
        recs.add("updateStatus", new JsonPrimitive(updated));
        JsonObject data = new JsonObject();
        data.add("recommendations", recs);
        return data;
    }

    /** Called with this handler locked. */
    private Map<String, JsonObject> recommendationsOf(Call call) {
        return recommendations.computeIfAbsent(call.account.uuid, uuid -> {
            Map<String, JsonObject> own = new LinkedHashMap<>();
            JsonArray seed = server.seed().list("action_recommendations");
            for (int i = 0; i < seed.size(); i++) {
                JsonObject item = seed.get(i).getAsJsonObject().deepCopy();
                String urn = RECOMMENDATION_URN_PREFIX + uuid + "-" + (i + 1);
                item.addProperty("__typename", "ActionRecommendation");
                item.addProperty("urn", urn);
                item.addProperty("userUrn", HabitHandler.USER_URN_PREFIX + uuid);
                if (!item.has("status")) {
                    item.addProperty("status", "NOT_STARTED");
                }
                own.put(urn, item);
            }
            return own;
        });
    }

    private static void checkOwnUser(Call call, String userUrn) throws GraphQlError {
        if (!(HabitHandler.USER_URN_PREFIX + call.account.uuid).equals(userUrn)) {
            throw new GraphQlError("You may only see and change your own recommendations.");
        }
    }
}
