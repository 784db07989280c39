// Part of the stand-in for the app's servers (stubs/server): JSON helpers shared by the handlers.
package com.fentevia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** ISO-8601 with milliseconds in UTC, the form the app's date parsers read. */
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Json() {
    }

    public static String time(Instant instant) {
        return ISO.format(instant);
    }

    public static JsonObject parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A string member, or null when absent, null or not a primitive. */
    public static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    public static JsonObject object(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    public static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    /** The paged list form the REST calls answer with: {"meta": {...}, "objects": [...]}. */
    public static JsonObject page(JsonArray objects) {
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", objects.size());
        meta.addProperty("offset", 0);
        meta.addProperty("total_count", objects.size());
        JsonObject page = new JsonObject();
        page.add("meta", meta);
        page.add("objects", objects);
        return page;
    }

    public static JsonObject page(JsonElement single) {
        JsonArray objects = new JsonArray();
        objects.add(single);
        return page(objects);
    }
}
