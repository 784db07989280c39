/*
 * Base for adapters whose JSON form is a string: subclasses supply fromString and toString, and
 * this class handles tokens that are not strings and blank output.
 */
package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.text.StringsKt;

/**
 * Use if the JSON representation is a string.
 */
public abstract class StringTypeAdapter<T> extends TypeAdapter<T> {

    @SuppressWarnings("ConstantConditions")
    @Override
    public T read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.STRING) {
            return fromString(in.nextString());
        } else {
            // Any other token, including JSON null, a number or an object, is consumed so the
            // reader stays in step, and the result is null.
            in.skipValue();
            return null;
        }
    }

    @Override
    public void write(final JsonWriter out, final T value) throws IOException {
        final String toWrite = value == null? null : toString(value);
        // A blank result, such as "  ", is written as JSON null, just like a null value.
        if (toWrite == null || StringsKt.isBlank(toWrite)) {
            out.nullValue();
        } else {
            out.value(toWrite);
        }
    }

    @Nullable
    protected abstract T fromString(@NonNull final String src);

    @Nullable
    protected abstract String toString(@NonNull final T value);
}
