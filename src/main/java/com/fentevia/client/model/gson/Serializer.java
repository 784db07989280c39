/*
 * Ties one Gson instance to one class so callers can parse JSON text into that class and write
 * instances back as JSON.
 */
package com.fentevia.client.model.gson;

import com.google.gson.Gson;

public class Serializer<T> {

    private final Gson gson;
    private final Class<T> clazz;

    public Serializer(Gson gson, Class<T> clazz) {
        this.gson = gson;
        this.clazz = clazz;
    }

    public T read(String data) {
        return gson.fromJson(data, clazz);
    }

    public String write(T t) {
        return gson.toJson(t);
    }
}
