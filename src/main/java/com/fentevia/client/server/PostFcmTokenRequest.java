/*
 * Registers a push token by POSTing {"token": ...} to the V3 gcmdevice resource and returns the
 * raw response body.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PostFcmTokenRequest extends BaseApiRequest<String> {

  public PostFcmTokenRequest(@NonNull String token) {
    super(null, Method.POST, ApiVersion.V3, "gcmdevice");
    this.token = token;
  }

  private final String token;

  @Override
  @NonNull
  protected JsonObject getRequestObject() {
    JsonObject jo = new JsonObject();
    jo.addProperty("token", token);
    return jo;
  }

  @Override
  @NonNull
  protected String parseResponse(@NonNull Gson gson, @NonNull String contents) {
    // The reply text is passed through as it is, with no JSON parsing.
    return contents;
  }
}
