/*
 * POSTs to the V3 socketaccess resource at high priority, leaving the body to the base class, and
 * returns the resource_uri string from the JSON reply.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PostSocketAccessRequest extends BaseApiRequest<String> {

  public PostSocketAccessRequest() {
    super(null, Method.POST, ApiVersion.V3, "socketaccess");
    withHighPriority(true);
  }

  @Override
  protected String parseResponse(@NonNull Gson gson, @NonNull String contents) {
    JsonObject wrapper = gson.fromJson(contents, JsonObject.class);
    return wrapper.get("resource_uri").getAsString();

  }
}
