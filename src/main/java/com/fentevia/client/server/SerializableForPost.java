/*
 * Lets an object supply its own JSON tree for a POST body.
 */
package com.fentevia.client.server;

import com.google.gson.JsonElement;

public interface SerializableForPost {
    JsonElement serializeForPost() throws SerializationException;
}
