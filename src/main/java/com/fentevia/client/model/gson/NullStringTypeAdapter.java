/*
 * Gson serializer and deserializer for strings: reading takes the string form of a JSON primitive,
 * and writing turns a null Java string into an empty JSON string instead of null.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converts JSON strings to Java strings, writes a null Java string as an empty string.
 */
public class NullStringTypeAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @NonNull
    @Override
    public String deserialize(@NonNull final JsonElement json,
                              @NonNull final Type typeOfT,
                              @NonNull final JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonPrimitive throws for objects and arrays, so only primitives get through; a
        // number or boolean comes back as its text, such as 42 giving "42".
        final String convertedValue = json.getAsJsonPrimitive().getAsString();
        return convertedValue == null ? "" : convertedValue;
    }

    @Override
    public JsonElement serialize(@Nullable final String src,
                                 @NonNull final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        // Example: null is written as "" and "abc" as "abc".
        return new JsonPrimitive(src == null ? "" : src);
    }
}
