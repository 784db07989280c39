/*
 * Wraps Gson's adapter for exactly the User type, so each deserialized User is offered to the
 * UserCache and the cache's return value is used in its place. All other types get the delegate
 * unchanged.
 */
package com.fentevia.client.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.manager.UserCache;
import com.fentevia.client.model.User;

import java.io.IOException;

/**
 * Type Adapter Factory that passes deserialized User instances through the UserCache.
 */
class ManagedUserTypeAdapterFactory implements TypeAdapterFactory {
    private final UserCache userCache;

    ManagedUserTypeAdapterFactory(UserCache userCache) {
        this.userCache = userCache;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use and the wrapper does not call itself.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, type);

        TypeAdapter<T> result;
        if (type.getRawType() == User.class) {
            result = new TypeAdapter<T>() {
                @Override
                public T read(JsonReader in) throws IOException {
                    T value = (T) delegate.read(in);
                    // Only instances of exactly User are offered; null and subclass instances are
                    // returned as read.
                    if (value != null && (value.getClass() == User.class)) {
                        value = (T) userCache.offerUser((User) value);
                    }

                    return value;
                }

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Writing is untouched; the cache plays no part in serialization.
                    delegate.write(out, value);
                }
            };

        } else {
            result = (TypeAdapter<T>) delegate;
        }

        return result;
    }
}
