package com.fentevia.client.server;

import com.google.gson.JsonElement;
import com.fentevia.client.model.gson.GsonUtil;

public final class SerializableForPostKt {

  /**
   * Serializes the object to a json tree with the static Gson instance.
   */
  public static JsonElement toJsonTree2(SerializableForPost serializable) throws
      SerializationException {
    // Uses the static Gson, not a RequestContext serializer, and never calls serializeForPost.
    return GsonUtil.getStaticGson().toJsonTree(serializable);
  }
}
