/*
 * Builds the app's configured Gson instances and offers small helpers for reading and writing JSON
 * trees. buildSerializer registers custom adapters for dates, times, URIs, time zones, metric
 * choices and URNs. It adds user caching only when a cache is given, and staticGson is the shared
 * instance built without one. The serialize helpers turn collections into JsonArrays for posting.
 */
package com.fentevia.client.model.gson;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.fentevia.client.manager.UserCache;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.ServerUrn;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;

import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class GsonUtil {
    /**
     * Built with a null cache, so User objects it reads are not routed through any UserCache.
     */
    public static final Gson staticGson
            = buildSerializer(null);

    public static Gson buildSerializer(UserCache userCache) {
        // Hierarchy adapters also cover subclasses, which matters for Uri and TimeZone because
        // their instances are concrete subclasses. serializeNulls writes null fields explicitly
        // instead of leaving them out.
        GsonBuilder gsonBuilder =
                new GsonBuilder()
                        .serializeNulls()
                        .registerTypeAdapterFactory(new VidaTypeAdapterFactory())
                        .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                        .registerTypeAdapter(Metric.Choice.class, new MetricChoiceTypeAdapter())
                        .registerTypeAdapter(ServerUrn.class, new UrnTypeAdapter())
                        .registerTypeHierarchyAdapter(Uri.class, new UriTypeAdapter())
                        .registerTypeHierarchyAdapter(TimeZone.class, new TimeZoneTypeAdapter())
                        .registerTypeHierarchyAdapter(
                                LocalDate.class, new LocalDateTypeAdapter())
                        .registerTypeHierarchyAdapter(
                                LocalTime.class, new LocalTimeTypeAdapter())
                        .setFieldNamingStrategy(new RequireExplicitFieldNamingStrategy());

        // Registered last among the factories, so Gson tries it before the earlier ones and it can
        // wrap whatever adapter they produce for User.
        if (userCache != null) {
            // route deserialized User instances through the cache
            gsonBuilder.registerTypeAdapterFactory(
                    new ManagedUserTypeAdapterFactory(userCache));
        }

        return gsonBuilder.create();
    }

    @Nullable
    public static String readString(JsonElement jsonElement) {
        return readString(jsonElement, null);
    }

    /**
     * Returns the string only for a JSON string primitive. Numbers, booleans, JsonNull, arrays and
     * objects all give defaultValue, so 42 yields defaultValue and not "42".
     */
    public static String readString(JsonElement jsonElement, String defaultValue) {
        String value = defaultValue;

        if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
            String s = jsonElement.getAsString();
            value = s == null ? defaultValue : s;
        }

        return value;
    }

    public static JsonObject asObject(JsonElement jsonElement) {
        // Returns null for a null or non-object element, so callers can test the result instead of
        // catching getAsJsonObject's exception.
        return jsonElement == null || !jsonElement.isJsonObject() ? null : jsonElement.getAsJsonObject();
    }

    public static Gson getStaticGson() {
        return staticGson;
    }

    public static <T extends SerializableForPost> JsonArray serializeArray(Collection<T> list)
            throws SerializationException {
        // A null collection gives null rather than an empty array. An exception from any element's
        // serializeForPost propagates, and the partial array is discarded.
        JsonArray result = null;

        if (list != null) {
            result = new JsonArray();
            for (T val : list) {
                result.add(val.serializeForPost());
            }
        }

        return result;
    }

    public static <T extends Number> JsonArray serializeNumbers(List<T> list) {
        JsonArray result = new JsonArray();
        for (T num : list) {
            result.add(new JsonPrimitive(num));
        }

        return result;
    }

    public static JsonArray serializeStrings(List<String> list) {
        JsonArray result = new JsonArray();
        for (String str : list) {
            result.add(new JsonPrimitive(str));
        }

        return result;
    }

    /**
     * Each call creates a new Serializer; all of them share the static Gson.
     */
    public static <T> Serializer<T> staticSerializer(Class<T> clazz) {
        return new Serializer<T>(getStaticGson(), clazz);
    }
}
