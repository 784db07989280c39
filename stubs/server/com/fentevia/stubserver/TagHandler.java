// Part of the stand-in for the app's servers (stubs/server): the tagging calls, all GraphQL mid-tier
// operations: GetTags, GetSearchTags, GetTaggedObject, AddTags and RemoveTags. The tags themselves are read from
// seed.json ("tags": urn, name, key, group); which tagger put which tag on which object is kept in memory.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TagHandler {
    private final StubServer server;
    /** Tagged object urn, then tag urn (in the order first added), then the urns of the taggers. */
    private final Map<String, Map<String, Set<String>>> tagged = new HashMap<>();

    public TagHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.graphql("GetTags", Auth.REQUIRED, this::getTags);
        router.graphql("GetSearchTags", Auth.REQUIRED, this::searchTags);
        router.graphql("GetTaggedObject", Auth.REQUIRED, this::taggedObject);
        router.graphql("AddTags", Auth.REQUIRED, (call, variables) -> change(call, variables, true));
        router.graphql("RemoveTags", Auth.REQUIRED, (call, variables) -> change(call, variables, false));
    }

    private JsonElement getTags(Call call, JsonObject variables) {
        List<String> urns = strings(variables, "urns");
        List<String> keys = strings(variables, "keys");
        String group = Json.string(variables, "group");
        String name = Json.string(variables, "name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.seed().list("tags")) {
            JsonObject tag = element.getAsJsonObject();
            if (urns != null && !urns.contains(Json.string(tag, "urn"))) continue;
            if (keys != null && !keys.contains(Json.string(tag, "key"))) continue;
            if (group != null && !group.equals(Json.string(tag, "group"))) continue;
            if (name != null && !nameMatches(tag, name)) continue;
            found.add(tag);
        }
        return tagsData("tags", page(found, variables));
    }

    private JsonElement searchTags(Call call, JsonObject variables) {
        List<String> groups = strings(variables, "groups");
        String name = Json.string(variables, "name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.seed().list("tags")) {
            JsonObject tag = element.getAsJsonObject();
            if (groups != null && !groups.contains(Json.string(tag, "group"))) continue;
            if (name != null && !nameMatches(tag, name)) continue;
            found.add(tag);
        }
        return tagsData("searchTags", page(found, variables));
    }

    private JsonElement taggedObject(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "urn");
        return tagsData("taggedObject", summary(urn, taggerUrn(call)));
    }

    private JsonElement change(Call call, JsonObject variables, boolean add) throws GraphQlError {
        List<String> tagUrns = strings(variables, "tagUrns");
        String objectUrn = required(variables, "taggedObjectUrn");
        String taggerUrn = required(variables, "taggerUrn");
        if (tagUrns == null) throw new GraphQlError("tagUrns is required");
        if (!taggerUrn.equals(taggerUrn(call))) throw new GraphQlError("taggerUrn is not the signed-in user");
        synchronized (tagged) {
            Map<String, Set<String>> tags = tagged.computeIfAbsent(objectUrn, k -> new LinkedHashMap<>());
            for (String tagUrn : tagUrns) {
                if (tag(tagUrn) == null) throw new GraphQlError("no tag " + tagUrn);
                if (add) {
                    tags.computeIfAbsent(tagUrn, k -> new LinkedHashSet<>()).add(taggerUrn);
                } else {
                    Set<String> taggers = tags.get(tagUrn);
                    if (taggers != null && taggers.remove(taggerUrn) && taggers.isEmpty()) tags.remove(tagUrn);
                }
            }
        }
        return tagsData(add ? "addTags" : "removeTags", summary(objectUrn, taggerUrn));
    }

    private JsonObject summary(String objectUrn, String taggerUrn) {
        JsonArray summaries = new JsonArray();
        synchronized (tagged) {
            for (Map.Entry<String, Set<String>> entry : tagged.getOrDefault(objectUrn, Map.of()).entrySet()) {
                JsonObject tag = tag(entry.getKey());
                JsonObject summary = new JsonObject();
                summary.addProperty("__typename", "TagSummary");
                summary.addProperty("count", entry.getValue().size());
                summary.addProperty("isTaggedByAuthenticatedTagger", entry.getValue().contains(taggerUrn));
                summary.addProperty("name", Json.string(tag, "name"));
                summary.addProperty("urn", entry.getKey());
                summaries.add(summary);
            }
        }
        JsonObject object = new JsonObject();
        object.addProperty("__typename", "TaggedObject");
        object.add("tagSummaries", summaries);
        object.addProperty("urn", objectUrn);
        return object;
    }

    private JsonArray page(List<JsonObject> found, JsonObject variables) {
        int start = variables.has("start") && !variables.get("start").isJsonNull() ? Math.max(0, variables.get("start").getAsInt()) : 0;
        int size = variables.has("size") && !variables.get("size").isJsonNull() ? Math.max(0, variables.get("size").getAsInt()) : found.size();
        JsonArray tags = new JsonArray();
        for (int i = start; i < found.size() && i < start + size; i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("__typename", "Tag");
            tag.addProperty("name", Json.string(found.get(i), "name"));
            tag.addProperty("urn", Json.string(found.get(i), "urn"));
            tags.add(tag);
        }
        return tags;
    }

    private static JsonObject tagsData(String field, JsonElement value) {
        JsonObject tags = new JsonObject();
        tags.addProperty("__typename", "TagsQuery");
        tags.add(field, value);
        JsonObject data = new JsonObject();
        data.add("tags", tags);
        return data;
    }

    private JsonObject tag(String urn) {
        for (JsonElement element : server.seed().list("tags")) {
            if (urn.equals(Json.string(element.getAsJsonObject(), "urn"))) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean nameMatches(JsonObject tag, String name) {
        String tagName = Json.string(tag, "name");
        return tagName != null && tagName.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT));
    }

    private static String taggerUrn(Call call) {
        return HabitHandler.USER_URN_PREFIX + call.account.uuid;
    }

    private static String required(JsonObject variables, String key) throws GraphQlError {
        String value = Json.string(variables, key);
        if (value == null || value.isEmpty()) throw new GraphQlError(key + " is required");
        return value;
    }

    private static List<String> strings(JsonObject variables, String key) {
        JsonElement value = variables.get(key);
        if (value == null || !value.isJsonArray()) return null;
        List<String> strings = new ArrayList<>();
        for (JsonElement element : value.getAsJsonArray()) strings.add(element.getAsString());
        return strings;
    }
}
